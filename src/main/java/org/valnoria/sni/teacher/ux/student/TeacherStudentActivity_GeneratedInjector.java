/*
 * Declares one method through which a component injects dependencies into a
 * TeacherStudentActivity.
 */
package org.valnoria.sni.teacher.ux.student;

public interface TeacherStudentActivity_GeneratedInjector {
  void injectTeacherStudentActivity(TeacherStudentActivity teacherStudentActivity);
}
