/*
 * Declares the call a component uses to inject a CoursesOfferedActivity.
 */
package org.valnoria.sni.institute.ux.courses.offered;

public interface CoursesOfferedActivity_GeneratedInjector {
    void injectCoursesOfferedActivity(CoursesOfferedActivity coursesOfferedActivity);

}
