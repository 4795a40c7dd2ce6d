/*
 * Registers ReadingGoalViewModel in Hilt's view model multibindings. BindsModule adds it as a
 * ViewModel under its fully qualified class name, and KeyModule contributes the same name to the
 * key set.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReadingGoalViewModel_HiltModules {
  private ReadingGoalViewModel_HiltModules() {
  }

  @dagger.Module
  abstract public static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide() returns, which ties the key-set
     * entry to this binding.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel")
    public abstract ViewModel binds(ReadingGoalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel";
    }
  }
}
