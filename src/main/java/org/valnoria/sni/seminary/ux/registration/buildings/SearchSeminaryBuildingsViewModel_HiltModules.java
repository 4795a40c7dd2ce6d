/*
 * Registers SearchSeminaryBuildingsViewModel with Hilt's ViewModel lookup through two modules:
 * BindsModule puts the ViewModel into a map under its fully qualified class name, and KeyModule
 * adds that same name to a key set.
 */
package org.valnoria.sni.seminary.ux.registration.buildings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchSeminaryBuildingsViewModel_HiltModules {
  private SearchSeminaryBuildingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.registration.buildings.SearchSeminaryBuildingsViewModel")
    public abstract ViewModel binds(SearchSeminaryBuildingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the key set entry and the map entry no
      // longer name the same ViewModel.
      return "org.valnoria.sni.seminary.ux.registration.buildings.SearchSeminaryBuildingsViewModel";
    }
  }
}
