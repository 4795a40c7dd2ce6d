/*
 * Registers CourseAttendanceViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into a map under its fully qualified class name, and KeyModule adds that same name
 * to the key set. Both strings must stay identical, or lookup by key will miss the binding.
 */
package org.valnoria.sni.institute.ux.courses.attendance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseAttendanceViewModel_HiltModules {
  private CourseAttendanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.courses.attendance.CourseAttendanceViewModel")
    public abstract ViewModel binds(CourseAttendanceViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.institute.ux.courses.attendance.CourseAttendanceViewModel";
    }
  }
}
