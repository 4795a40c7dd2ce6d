/*
 * Declares the method a component implements to inject an AttendanceNoteActivity.
 */
package org.valnoria.sni.teacher.ux.attendancenote;

public interface AttendanceNoteActivity_GeneratedInjector {
  void injectAttendanceNoteActivity(AttendanceNoteActivity activity);
}
