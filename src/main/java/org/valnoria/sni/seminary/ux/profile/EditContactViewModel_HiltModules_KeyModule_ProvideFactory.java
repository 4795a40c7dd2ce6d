/*
 * Supplies the EditContactViewModel key string as a Factory. get() and provide() both return
 * KeyModule.provide() after a non-null check, and create() always returns one shared instance.
 */
package org.valnoria.sni.seminary.ux.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditContactViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the shared instance once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final EditContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
