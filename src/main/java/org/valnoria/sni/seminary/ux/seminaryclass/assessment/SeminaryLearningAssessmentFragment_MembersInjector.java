package org.valnoria.sni.seminary.ux.seminaryclass.assessment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;

/**
 * Sets the only injected field, externalIntents. A fresh value is requested from the provider on
 * every injectMembers call.
 */
public final class SeminaryLearningAssessmentFragment_MembersInjector implements MembersInjector<SeminaryLearningAssessmentFragment> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  public SeminaryLearningAssessmentFragment_MembersInjector(
      Provider<ExternalIntents> externalIntentsProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<SeminaryLearningAssessmentFragment> create(
      Provider<ExternalIntents> externalIntentsProvider) {
    return new SeminaryLearningAssessmentFragment_MembersInjector(externalIntentsProvider);
  }

  @Override
  public void injectMembers(SeminaryLearningAssessmentFragment instance) {
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  public static void injectExternalIntents(SeminaryLearningAssessmentFragment instance,
      ExternalIntents externalIntents) {
    // This is a plain field assignment, so the field must be non-private and must not be final.
    instance.externalIntents = externalIntents;
  }
}
