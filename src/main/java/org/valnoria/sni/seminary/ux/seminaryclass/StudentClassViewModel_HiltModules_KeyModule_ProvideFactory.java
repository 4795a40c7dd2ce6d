package org.valnoria.sni.seminary.ux.seminaryclass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so the single instance in InstanceHolder is shared by every create() call.
 */
public final class StudentClassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentClassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(StudentClassViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudentClassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentClassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
