/*
 * Supplies the ReadingGoalViewModel class-name string from KeyModule.provide() as a Dagger
 * Factory, through one lazily created shared instance, with Preconditions rejecting a null result.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadingGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadingGoalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Calls the module method directly on each request, so the string is not cached here.
    return Preconditions.checkNotNullFromProvides(ReadingGoalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReadingGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingGoalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
