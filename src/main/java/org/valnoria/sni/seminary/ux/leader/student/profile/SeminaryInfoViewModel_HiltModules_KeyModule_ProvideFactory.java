/*
 * Turns the key from SeminaryInfoViewModel_HiltModules.KeyModule into a Factory<String>. One
 * shared instance lives in InstanceHolder, which the JVM loads lazily when create first reads it.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeminaryInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeminaryInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method ever yields null, rather than injecting a null
    // key.
    return Preconditions.checkNotNullFromProvides(SeminaryInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeminaryInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeminaryInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
