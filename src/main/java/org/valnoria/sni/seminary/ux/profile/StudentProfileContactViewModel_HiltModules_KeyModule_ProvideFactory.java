/*
 * Supplies the StudentProfileContactViewModel key string as a Factory. get() and provide() both
 * return KeyModule.provide() after a non-null check, and create() always returns one shared
 * instance.
 */
package org.valnoria.sni.seminary.ux.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentProfileContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentProfileContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StudentProfileContactViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single factory instance once, the first time create() reaches it.
   */
  private static final class InstanceHolder {
    private static final StudentProfileContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentProfileContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
