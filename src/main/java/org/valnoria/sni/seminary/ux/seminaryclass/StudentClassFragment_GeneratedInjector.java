package org.valnoria.sni.seminary.ux.seminaryclass;

/**
 * Entry point through which the component fills the injected fields of a StudentClassFragment.
 */
public interface StudentClassFragment_GeneratedInjector {
  void injectStudentClassFragment(StudentClassFragment studentClassFragment);
}
