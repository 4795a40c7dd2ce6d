package org.valnoria.sni.institute.ux.courses;

/**
 * Contract by which a component fills CoursesFragment's injected fields.
 */
public interface CoursesFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link CoursesFragment}.
   */
  void injectCoursesFragment(CoursesFragment unused);
}
