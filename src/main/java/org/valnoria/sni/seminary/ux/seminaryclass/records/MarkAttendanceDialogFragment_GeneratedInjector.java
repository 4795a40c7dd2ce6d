/*
 * Declares the method through which dependencies are injected into a MarkAttendanceDialogFragment.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records;

public interface MarkAttendanceDialogFragment_GeneratedInjector {
  void injectMarkAttendanceDialogFragment(MarkAttendanceDialogFragment markAttendanceDialogFragment);
}
