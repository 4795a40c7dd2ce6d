/*
 * Exposes the key string of StudentGraduationViewModel_HiltModules.KeyModule to Dagger as a
 * Factory with a single shared instance.
 */
package org.valnoria.sni.seminary.ux.graduation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentGraduationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentGraduationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create call returns the same object from the holder, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(StudentGraduationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudentGraduationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentGraduationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
