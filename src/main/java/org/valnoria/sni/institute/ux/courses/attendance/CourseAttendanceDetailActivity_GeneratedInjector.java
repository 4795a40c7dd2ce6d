/*
 * Declares the hook through which fields are injected into a CourseAttendanceDetailActivity.
 */
package org.valnoria.sni.institute.ux.courses.attendance;

public interface CourseAttendanceDetailActivity_GeneratedInjector {
  void injectCourseAttendanceDetailActivity(CourseAttendanceDetailActivity courseAttendanceDetailActivity);
}
