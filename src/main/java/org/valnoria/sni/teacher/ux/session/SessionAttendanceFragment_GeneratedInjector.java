/*
 * Declares the hook a component calls to inject a SessionAttendanceFragment's fields.
 */
package org.valnoria.sni.teacher.ux.session;

public interface SessionAttendanceFragment_GeneratedInjector {
  void injectSessionAttendanceFragment(SessionAttendanceFragment sessionAttendanceFragment);
}
