/*
 * Registers SeminaryReadingViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into the HiltViewModelMap under its fully qualified class name. KeyModule adds the
 * same name to the key set. The private constructors keep the outer class and BindsModule from
 * being instantiated.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeminaryReadingViewModel_HiltModules {
  private SeminaryReadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string that KeyModule.provide returns. If the class is
     * moved or renamed, both must change together.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingViewModel")
    public abstract ViewModel binds(SeminaryReadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingViewModel";
    }
  }
}
