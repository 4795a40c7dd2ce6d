/*
 * Serves the view model's key string as a Dagger Factory. create returns one shared instance held
 * by a lazily loaded holder class.
 */
package org.valnoria.sni.seminary.ux.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a null-pointer exception if the module method returns null, so null never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(StudentRootViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudentRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
