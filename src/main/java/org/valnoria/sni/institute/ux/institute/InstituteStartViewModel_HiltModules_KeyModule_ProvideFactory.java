/*
 * Supplies the InstituteStartViewModel key string to Dagger. create hands out one shared instance,
 * held in a holder class that loads only when first used. provide reads the string from KeyModule
 * and passes it through a null check that throws if the module returned null.
 */
package org.valnoria.sni.institute.ux.institute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstituteStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstituteStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InstituteStartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstituteStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstituteStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
