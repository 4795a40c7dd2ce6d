/*
 * Exposes the SeminaryReadingBookViewModel key string as a Dagger Factory of String. create()
 * returns one shared instance, and get() and provide() both call KeyModule.provide() and let
 * Preconditions throw if it returns null.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeminaryReadingBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeminaryReadingBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeminaryReadingBookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeminaryReadingBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeminaryReadingBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
