/*
 * Registers InfoViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule adds the view model to a map of ViewModel bindings keyed by that string, and
 * KeyModule puts the same string into a key set. The literal is repeated in both, so moving or
 * renaming the class requires updating both.
 */
package org.valnoria.sni.institute.ux.information;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InfoViewModel_HiltModules {
  private InfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.information.InfoViewModel")
    public abstract ViewModel binds(InfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.institute.ux.information.InfoViewModel";
    }
  }
}
