/*
 * Supplies the StudentViewModel key string as a Factory<String>. create() hands back a single
 * shared instance, and get() and provide() both return the key after checking that it is not null.
 */
package org.valnoria.sni.seminary.ux.leader.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StudentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
