/*
 * Exposes KeyModule's class-name key to Dagger as a Factory of String, reusing one stateless
 * instance held in a lazily loaded holder class.
 */
package org.valnoria.sni.institute.ux.courses.attendance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(CourseAttendanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
