/*
 * Supplies the SideDrawerViewModel key string from KeyModule.provide() as a Factory, with one
 * stateless instance shared through a lazily loaded holder class.
 */
package org.valnoria.sni.core.ui.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SideDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SideDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a @Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(SideDrawerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SideDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SideDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
