/*
 * Registers GraduationViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into a map of ViewModel bindings keyed by that string, and
 * KeyModule adds the same string to a key set. The literal appears in both places, so renaming or
 * moving the class means updating both.
 */
package org.valnoria.sni.institute.ux.graduation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GraduationViewModel_HiltModules {
  private GraduationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.graduation.GraduationViewModel")
    public abstract ViewModel binds(GraduationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.institute.ux.graduation.GraduationViewModel";
    }
  }
}
