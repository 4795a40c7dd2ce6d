/*
 * Declares one method that fills a CourseDatesAvailableFragment's injected fields.
 */
package org.valnoria.sni.institute.ux.courses.datesavailable;

public interface CourseDatesAvailableFragment_GeneratedInjector {
  void injectCourseDatesAvailableFragment(CourseDatesAvailableFragment courseDatesAvailableFragment);
}
