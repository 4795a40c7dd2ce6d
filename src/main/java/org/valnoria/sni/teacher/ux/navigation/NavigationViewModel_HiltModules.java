/*
 * Registers NavigationViewModel for Hilt: BindsModule adds it to the view model map keyed by its
 * fully qualified class name, and KeyModule contributes the same name to the key set.
 */
package org.valnoria.sni.teacher.ux.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NavigationViewModel_HiltModules {
  private NavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.teacher.ux.navigation.NavigationViewModel")
    public abstract ViewModel binds(NavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on binds character for character, or the key set and the map
      // disagree about this view model.
      return "org.valnoria.sni.teacher.ux.navigation.NavigationViewModel";
    }
  }
}
