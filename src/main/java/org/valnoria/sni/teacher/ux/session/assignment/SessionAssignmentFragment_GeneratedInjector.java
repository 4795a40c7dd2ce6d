/*
 * Declares the hook a component calls to inject a SessionAssignmentFragment.
 */
package org.valnoria.sni.teacher.ux.session.assignment;

public interface SessionAssignmentFragment_GeneratedInjector {
  void injectSessionAssignmentFragment(SessionAssignmentFragment sessionAssignmentFragment);
}
