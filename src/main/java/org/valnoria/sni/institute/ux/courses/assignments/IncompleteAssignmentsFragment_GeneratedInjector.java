package org.valnoria.sni.institute.ux.courses.assignments;

/**
 * Contract for filling IncompleteAssignmentsFragment's injected members from a component.
 */
public interface IncompleteAssignmentsFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link IncompleteAssignmentsFragment}.
   */
  void injectIncompleteAssignmentsFragment(IncompleteAssignmentsFragment unused);
}
