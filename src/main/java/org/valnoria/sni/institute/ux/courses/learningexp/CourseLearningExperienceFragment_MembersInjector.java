/*
 * Fills the remoteConfig and externalIntents fields of a CourseLearningExperienceFragment.
 * injectMembers asks each provider for a value and passes it to a static setter that writes the
 * field directly, so both fields must be visible from this package.
 */
package org.valnoria.sni.institute.ux.courses.learningexp;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.model.config.RemoteConfig;

public final class CourseLearningExperienceFragment_MembersInjector implements MembersInjector<CourseLearningExperienceFragment> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  public CourseLearningExperienceFragment_MembersInjector(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<CourseLearningExperienceFragment> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    return new CourseLearningExperienceFragment_MembersInjector(remoteConfigProvider, externalIntentsProvider);
  }

  @Override
  public void injectMembers(CourseLearningExperienceFragment instance) {
    // Remote config is set before external intents, and both providers are asked again on every
    // injection.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  public static void injectRemoteConfig(CourseLearningExperienceFragment instance,
      RemoteConfig remoteConfig) {
    // A bare assignment with no null check; each setter can also be called alone to set one field.
    instance.remoteConfig = remoteConfig;
  }

  public static void injectExternalIntents(CourseLearningExperienceFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }
}
