package org.valnoria.sni.seminary.ux.seminaryclass.assessment;

/**
 * Entry point through which the component fills the injected fields of a
 * SeminaryLearningAssessmentFragment.
 */
public interface SeminaryLearningAssessmentFragment_GeneratedInjector {
  void injectSeminaryLearningAssessmentFragment(
      SeminaryLearningAssessmentFragment seminaryLearningAssessmentFragment);
}
