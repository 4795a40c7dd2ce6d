package org.valnoria.sni.seminary.ux.seminaryclass.assessment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always hands back the one instance held by InstanceHolder.
 */
public final class SeminaryLearningAssessmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeminaryLearningAssessmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key module returns null, instead of passing a null key on.
    return Preconditions.checkNotNullFromProvides(SeminaryLearningAssessmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeminaryLearningAssessmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeminaryLearningAssessmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
