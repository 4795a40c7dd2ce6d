/*
 * Supplies, as a Dagger Factory of String, the value returned by
 * ReadingCalendarViewModel_HiltModules.KeyModule.provide(), through a single shared stateless
 * instance.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadingCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadingCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReadingCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create() first reads it, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ReadingCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
