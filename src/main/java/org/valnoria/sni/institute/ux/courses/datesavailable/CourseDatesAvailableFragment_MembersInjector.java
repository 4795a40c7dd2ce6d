/*
 * Fills the three dependency fields of a CourseDatesAvailableFragment from Dagger providers. The
 * providers are stored by the constructor or by create. Each injectMembers call asks every
 * provider for a value with get and writes the results into the fragment in a fixed order:
 * analytics, then instituteIntents, then remoteConfig. The static inject methods set one field
 * each and can also be called on their own.
 */
package org.valnoria.sni.institute.ux.courses.datesavailable;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.analytics.Analytics;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.institute.InstituteIntents;

public final class CourseDatesAvailableFragment_MembersInjector implements MembersInjector<CourseDatesAvailableFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<InstituteIntents> instituteIntentsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public CourseDatesAvailableFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<InstituteIntents> instituteIntentsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.instituteIntentsProvider = instituteIntentsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<CourseDatesAvailableFragment> create(
      Provider<Analytics> analyticsProvider, Provider<InstituteIntents> instituteIntentsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new CourseDatesAvailableFragment_MembersInjector(analyticsProvider, instituteIntentsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(CourseDatesAvailableFragment instance) {
    // Values are fetched again on every call, so whether the fragment gets a shared or a fresh
    // instance depends on how each Provider is bound.
    injectAnalytics(instance, analyticsProvider.get());
    injectInstituteIntents(instance, instituteIntentsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectAnalytics(CourseDatesAvailableFragment instance, Analytics analytics) {
    // This is a direct field write, so the fragment's field must not be private or this line fails
    // to compile.
    instance.analytics = analytics;
  }

  public static void injectInstituteIntents(CourseDatesAvailableFragment instance,
      InstituteIntents instituteIntents) {
    instance.instituteIntents = instituteIntents;
  }

  public static void injectRemoteConfig(CourseDatesAvailableFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
