/*
 * Registers CoursesViewModel with Hilt's view model lookup through two Dagger modules keyed by the
 * class's full name. BindsModule puts the view model into the map of ViewModel bindings under that
 * string, and KeyModule adds the same string to a key set, so the two strings must match exactly
 * for the entry to be found.
 */
package org.valnoria.sni.institute.ux.courses;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoursesViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private CoursesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.courses.CoursesViewModel")
    public abstract ViewModel binds(CoursesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.institute.ux.courses.CoursesViewModel";
    }
  }
}
