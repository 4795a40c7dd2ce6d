/*
 * Supplies the view model's key string as a Dagger factory, and create() always hands back the one
 * shared instance held in InstanceHolder.
 */
package org.valnoria.sni.teacher.ux.attendancenote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AttendanceNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null, instead of letting
    // null reach the key set.
    return Preconditions.checkNotNullFromProvides(AttendanceNoteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AttendanceNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
