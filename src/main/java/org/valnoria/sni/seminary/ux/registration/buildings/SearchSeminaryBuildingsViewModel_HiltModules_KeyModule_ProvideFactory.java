/*
 * Supplies KeyModule's key string through the Factory interface, with one shared factory instance
 * returned by create.
 */
package org.valnoria.sni.seminary.ux.registration.buildings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSeminaryBuildingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchSeminaryBuildingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails when
    // it is provided.
    return Preconditions.checkNotNullFromProvides(SearchSeminaryBuildingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on the first create call, and JVM class initialisation
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SearchSeminaryBuildingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchSeminaryBuildingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
