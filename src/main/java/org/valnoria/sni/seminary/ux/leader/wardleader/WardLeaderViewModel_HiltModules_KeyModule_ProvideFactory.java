/*
 * Wraps WardLeaderViewModel's key-set string in a stateless Factory. get() and provide() both call
 * KeyModule.provide, and create() returns the single instance from the lazy holder.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WardLeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WardLeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WardLeaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WardLeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WardLeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
