/*
 * Supplies the AddRemoveLocationViewModel key string as a Dagger factory. get and provide both
 * return the KeyModule string after a non-null check. create always hands back the same shared
 * instance.
 */
package org.valnoria.sni.institute.ux.information.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRemoveLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddRemoveLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AddRemoveLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create is first called. Class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddRemoveLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRemoveLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
