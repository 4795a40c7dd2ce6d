/*
 * Supplies the ImpersonateViewModel key string from KeyModule through a single shared factory
 * instance, held lazily in InstanceHolder.
 */
package org.valnoria.sni.core.impersonation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImpersonateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImpersonateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() ever returns null, rather than passing
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(ImpersonateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImpersonateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImpersonateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
