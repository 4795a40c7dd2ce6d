/*
 * Declares the hook through which fields are injected into a CourseAttendanceFragment.
 */
package org.valnoria.sni.institute.ux.courses.attendance;

public interface CourseAttendanceFragment_GeneratedInjector {
  void injectCourseAttendanceFragment(CourseAttendanceFragment courseAttendanceFragment);
}
