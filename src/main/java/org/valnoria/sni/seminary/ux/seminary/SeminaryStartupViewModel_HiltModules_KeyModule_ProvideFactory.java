/*
 * Exposes KeyModule's key string through the Factory interface; get and provide both return it.
 */
package org.valnoria.sni.seminary.ux.seminary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeminaryStartupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeminaryStartupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the module method yields null, so a null key is caught when it is provided.
    return Preconditions.checkNotNullFromProvides(SeminaryStartupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final SeminaryStartupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeminaryStartupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
