/*
 * Supplies the key string from KeyModule as a Dagger Factory. get delegates to provide, which
 * fails if KeyModule.provide returns null. create always returns one shared instance, which
 * InstanceHolder builds the first time it is used.
 */
package org.valnoria.sni.teacher.ux.session.selectsession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectSessionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
