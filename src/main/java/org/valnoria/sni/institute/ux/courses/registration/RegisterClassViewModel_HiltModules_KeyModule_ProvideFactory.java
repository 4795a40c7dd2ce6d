/*
 * Supplies the RegisterClassViewModel key string to Dagger by delegating to KeyModule.provide. A
 * null result is rejected by checkNotNullFromProvides. The factory carries no state, so create
 * always returns the same shared instance.
 */
package org.valnoria.sni.institute.ux.courses.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterClassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterClassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterClassViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds INSTANCE only on the first create call, and only once, with no
   * synchronization written here.
   */
  private static final class InstanceHolder {
    private static final RegisterClassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterClassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
