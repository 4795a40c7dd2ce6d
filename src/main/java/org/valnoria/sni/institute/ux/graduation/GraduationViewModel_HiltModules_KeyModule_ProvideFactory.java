/*
 * Supplies the GraduationViewModel key string through one shared factory. create returns a single
 * instance that InstanceHolder builds lazily. Both get and provide delegate to KeyModule.provide,
 * and checkNotNullFromProvides throws if that method returns null.
 */
package org.valnoria.sni.institute.ux.graduation;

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
    return Preconditions.checkNotNullFromProvides(GraduationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GraduationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GraduationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
