package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared instance from InstanceHolder serves every create() call.
 */
public final class ParentReadingBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentReadingBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so a null key is never added to the set.
    return Preconditions.checkNotNullFromProvides(ParentReadingBookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ParentReadingBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentReadingBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
