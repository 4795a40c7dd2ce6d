/*
 * Supplies MarkAttendanceViewModel's key string as a Dagger Factory. create() returns the single
 * stateless instance kept in InstanceHolder, built by the JVM on first access. get() and the
 * static provide() return KeyModule's value after checkNotNullFromProvides rejects a null.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarkAttendanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
