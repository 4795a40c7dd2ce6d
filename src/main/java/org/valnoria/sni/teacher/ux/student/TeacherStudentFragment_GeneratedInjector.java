/*
 * Declares one method through which a component injects dependencies into a
 * TeacherStudentFragment.
 */
package org.valnoria.sni.teacher.ux.student;

public interface TeacherStudentFragment_GeneratedInjector {
  void injectTeacherStudentFragment(TeacherStudentFragment teacherStudentFragment);
}
