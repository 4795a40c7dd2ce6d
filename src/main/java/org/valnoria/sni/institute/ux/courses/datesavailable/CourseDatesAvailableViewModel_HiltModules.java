/*
 * Registers CourseDatesAvailableViewModel with Hilt's view model lookup through two Dagger modules
 * that share one key string, the view model's fully qualified class name. BindsModule puts the
 * view model into a map of ViewModel bindings under that key, and KeyModule adds the same string
 * to a key set. Both strings have to match, so renaming or moving the class means changing them
 * together.
 */
package org.valnoria.sni.institute.ux.courses.datesavailable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to bind {@link org.valnoria.sni.institute.ux.courses.datesavailable.CourseDatesAvailableViewModel}.
 */
public final class CourseDatesAvailableViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private CourseDatesAvailableViewModel_HiltModules() {
  }

  /**
   * A generated module to bind {@link org.valnoria.sni.institute.ux.courses.datesavailable.CourseDatesAvailableViewModel}.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.courses.datesavailable.CourseDatesAvailableViewModel")
    public abstract ViewModel binds(CourseDatesAvailableViewModel vm);
  }

  /**
   * A generated module to always provide value "org.valnoria.sni.institute.ux.courses.datesavailable.CourseDatesAvailableViewModel".
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static java.lang.String provide() {
      return "org.valnoria.sni.institute.ux.courses.datesavailable.CourseDatesAvailableViewModel";
    }
  }
}
