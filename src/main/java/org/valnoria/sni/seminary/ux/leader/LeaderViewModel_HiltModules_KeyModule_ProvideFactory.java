/*
 * Exposes the LeaderViewModel key string from KeyModule as a Factory<String>. get() and the static
 * provide() both return that string after a non-null check.
 */
package org.valnoria.sni.seminary.ux.leader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LeaderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create() first reads it, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final LeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
