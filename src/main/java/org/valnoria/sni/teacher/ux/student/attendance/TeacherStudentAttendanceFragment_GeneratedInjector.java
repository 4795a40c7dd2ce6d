/*
 * One-method contract that hands an existing attendance fragment to an implementer for injection.
 */
package org.valnoria.sni.teacher.ux.student.attendance;

public interface TeacherStudentAttendanceFragment_GeneratedInjector {
  void injectTeacherStudentAttendanceFragment(
      TeacherStudentAttendanceFragment teacherStudentAttendanceFragment);
}
