/*
 * Supplies the MarkReadingViewModel key string to Dagger through KeyModule.provide. A null result
 * is rejected by checkNotNullFromProvides. With no fields, one shared instance serves every create
 * call.
 */
package org.valnoria.sni.institute.ux.courses.reading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkReadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarkReadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarkReadingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs only when create first reads INSTANCE, so the singleton is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final MarkReadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarkReadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
