/*
 * Supplies KeyModule's key string as a Dagger Factory. create() returns the one stateless instance
 * kept in InstanceHolder, which the JVM builds on first access. get() and the static provide()
 * both return KeyModule's value after checkNotNullFromProvides rejects a null.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeminaryReadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeminaryReadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeminaryReadingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeminaryReadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeminaryReadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
