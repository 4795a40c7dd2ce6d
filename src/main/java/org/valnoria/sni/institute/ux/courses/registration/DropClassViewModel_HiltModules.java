/*
 * Registers DropClassViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule enters the instance into the ViewModel map under that key, and KeyModule lists the
 * same string in the key set. The two literals must match exactly.
 */
package org.valnoria.sni.institute.ux.courses.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DropClassViewModel_HiltModules {
  private DropClassViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.courses.registration.DropClassViewModel")
    public abstract ViewModel binds(DropClassViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "org.valnoria.sni.institute.ux.courses.registration.DropClassViewModel";
    }
  }
}
