/*
 * Declares one method through which an implementer supplies dependencies to an existing
 * assignments fragment instance.
 */
package org.valnoria.sni.teacher.ux.student.assignments;

public interface TeacherStudentAssignmentsFragment_GeneratedInjector {
  void injectTeacherStudentAssignmentsFragment(
      TeacherStudentAssignmentsFragment teacherStudentAssignmentsFragment);
}
