/*
 * Declares the method through which the injection component fills the injected members of a
 * CourseReadingFragment.
 */
package org.valnoria.sni.institute.ux.courses.reading;

public interface CourseReadingFragment_GeneratedInjector {
  void injectCourseReadingFragment(CourseReadingFragment cmeReadingFragment);
}
