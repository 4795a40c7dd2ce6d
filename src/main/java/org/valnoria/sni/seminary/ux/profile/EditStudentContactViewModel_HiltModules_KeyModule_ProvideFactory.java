/*
 * Supplies the EditStudentContactViewModel key string as a Factory. get() and provide() return
 * KeyModule.provide() after a non-null check, and create() always hands back the same instance.
 */
package org.valnoria.sni.seminary.ux.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditStudentContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditStudentContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditStudentContactViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, which is built when create() is first called.
   */
  private static final class InstanceHolder {
    private static final EditStudentContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditStudentContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
