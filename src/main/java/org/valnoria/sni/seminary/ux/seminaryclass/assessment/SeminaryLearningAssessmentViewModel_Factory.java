package org.valnoria.sni.seminary.ux.seminaryclass.assessment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.config.RemoteConfig;

/**
 * Its only dependency is RemoteConfig. No instance is kept, so each get() call returns a new
 * SeminaryLearningAssessmentViewModel.
 */
public final class SeminaryLearningAssessmentViewModel_Factory implements Factory<SeminaryLearningAssessmentViewModel> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public SeminaryLearningAssessmentViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SeminaryLearningAssessmentViewModel get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static SeminaryLearningAssessmentViewModel_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new SeminaryLearningAssessmentViewModel_Factory(remoteConfigProvider);
  }

  /**
   * Builds the view model directly from a RemoteConfig the caller already holds.
   */
  public static SeminaryLearningAssessmentViewModel newInstance(RemoteConfig remoteConfig) {
    return new SeminaryLearningAssessmentViewModel(remoteConfig);
  }
}
