/*
 * Declares one method that injects dependencies into a CourseDetailsActivity.
 */
package org.valnoria.sni.institute.ux.courses.details;

public interface CourseDetailsActivity_GeneratedInjector {
  void injectCourseDetailsActivity(CourseDetailsActivity courseDetailsActivity);
}
