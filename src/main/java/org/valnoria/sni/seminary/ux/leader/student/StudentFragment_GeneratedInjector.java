/*
 * Declares one method that injects dependencies into a given StudentFragment.
 */
package org.valnoria.sni.seminary.ux.leader.student;

public interface StudentFragment_GeneratedInjector {
  void injectStudentFragment(StudentFragment studentFragment);
}
