/*
 * Registers CoursesOfferedViewModel with Hilt's view-model lookup. KeyModule adds its class name
 * to the key set, and BindsModule binds the view model into the ViewModel map under that name.
 */
package org.valnoria.sni.institute.ux.courses.offered;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoursesOfferedViewModel_HiltModules {
  private CoursesOfferedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, since the key-set entry and the map entry
      // are matched by this name.
      return "org.valnoria.sni.institute.ux.courses.offered.CoursesOfferedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.courses.offered.CoursesOfferedViewModel")
    public abstract ViewModel binds(CoursesOfferedViewModel vm);
  }
}
