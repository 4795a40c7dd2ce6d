/*
 * Sets the injected fields of a CoursesFragment after it has been constructed: an intents helper,
 * analytics and remote config. injectMembers pulls one value from each of the three providers and
 * passes it to a static inject method, which writes the matching field on the fragment directly.
 * These fields must be visible from this package for the writes to compile. Code in the fragment
 * should not read them before injectMembers has run.
 */
package org.valnoria.sni.institute.ux.courses;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.analytics.Analytics;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.institute.InstituteIntents;

public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
  private final Provider<InstituteIntents> instituteIntentsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public CoursesFragment_MembersInjector(Provider<InstituteIntents> instituteIntentsProvider,
      Provider<Analytics> analyticsProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.instituteIntentsProvider = instituteIntentsProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<CoursesFragment> create(
      Provider<InstituteIntents> instituteIntentsProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new CoursesFragment_MembersInjector(instituteIntentsProvider, analyticsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(CoursesFragment instance) {
    // Fields are set in a fixed order: intents, then analytics, then remote config. Each provider
    // is asked once per injection, so two fragments get the same or different objects depending on
    // what the provider returns.
    injectInstituteIntents(instance, instituteIntentsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectInstituteIntents(CoursesFragment instance,
      InstituteIntents instituteIntents) {
    // The static setters let other wiring code assign a single field without building a full
    // injector.
    instance.instituteIntents = instituteIntents;
  }

  public static void injectAnalytics(CoursesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(CoursesFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
