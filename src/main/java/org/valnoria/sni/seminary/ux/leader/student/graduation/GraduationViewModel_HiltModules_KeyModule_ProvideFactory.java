/*
 * Exposes the key string from GraduationViewModel_HiltModules.KeyModule as a Factory<String>.
 * Because the factory holds no state, one instance is shared through a lazily loaded holder class.
 */
package org.valnoria.sni.seminary.ux.leader.student.graduation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraduationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GraduationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(GraduationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GraduationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GraduationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
