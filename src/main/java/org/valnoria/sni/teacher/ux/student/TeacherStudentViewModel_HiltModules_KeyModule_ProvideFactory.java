/*
 * Exposes KeyModule's key string as a Dagger Factory. get and provide both return the string from
 * KeyModule.provide and fail if it is null. create returns one shared instance, which
 * InstanceHolder builds when it is first loaded.
 */
package org.valnoria.sni.teacher.ux.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeacherStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeacherStudentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeacherStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
