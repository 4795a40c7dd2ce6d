/*
 * Exposes the PinViewModel key string from KeyModule.provide() as a Dagger Factory. One shared
 * factory instance is kept in a lazily initialized holder.
 */
package org.valnoria.sni.core.ux.access;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws right away if provide() returns null, because an @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(PinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
