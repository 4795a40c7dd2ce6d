/*
 * Declares the call a component uses to inject a CourseLearningExperienceFragment.
 */
package org.valnoria.sni.institute.ux.courses.learningexp;

public interface CourseLearningExperienceFragment_GeneratedInjector {
    void injectCourseLearningExperienceFragment(CourseLearningExperienceFragment courseLearningExperienceFragment);

}
