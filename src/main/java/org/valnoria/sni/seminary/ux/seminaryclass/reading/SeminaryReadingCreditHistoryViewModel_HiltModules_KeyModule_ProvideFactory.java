/*
 * Supplies the SeminaryReadingCreditHistoryViewModel key string as a Dagger Factory. create()
 * hands back a single holder-initialized instance, and get() defers to provide(), which calls
 * KeyModule.provide() and throws through Preconditions on null.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeminaryReadingCreditHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeminaryReadingCreditHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeminaryReadingCreditHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized lazily when create() first runs.
   */
  private static final class InstanceHolder {
    private static final SeminaryReadingCreditHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeminaryReadingCreditHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
