/*
 * Declares one method through which a component injects dependencies into a
 * TeacherStudentProfileFragment.
 */
package org.valnoria.sni.teacher.ux.student;

public interface TeacherStudentProfileFragment_GeneratedInjector {
  void injectTeacherStudentProfileFragment(TeacherStudentProfileFragment teacherStudentProfileFragment);
}
