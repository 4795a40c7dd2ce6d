/*
 * Exposes the ClassesViewModel key from ClassesViewModel_HiltModules.KeyModule as a
 * Factory<String>, with get() delegating to the static provide().
 */
package org.valnoria.sni.seminary.ux.leader.student.classes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide() returns null, so callers only ever
   * receive a non-null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClassesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClassesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
