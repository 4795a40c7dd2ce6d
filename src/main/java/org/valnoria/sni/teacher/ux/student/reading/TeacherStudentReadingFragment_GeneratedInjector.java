/*
 * Single-method contract that passes an existing reading fragment to an implementer to inject
 * into.
 */
package org.valnoria.sni.teacher.ux.student.reading;

public interface TeacherStudentReadingFragment_GeneratedInjector {
  void injectTeacherStudentReadingFragment(TeacherStudentReadingFragment teacherStudentReadingFragment);
}
