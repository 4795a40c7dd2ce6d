/*
 * Declares the one method through which a NotAttendingFragment receives its injected members.
 */
package org.valnoria.sni.seminary.ux.leader.student.notattending;

public interface NotAttendingFragment_GeneratedInjector {
  void injectNotAttendingFragment(NotAttendingFragment notAttendingFragment);
}
