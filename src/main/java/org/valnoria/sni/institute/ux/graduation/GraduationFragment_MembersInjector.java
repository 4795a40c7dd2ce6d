/*
 * Fills the four injectable fields of a GraduationFragment from providers handed in at
 * construction. injectMembers asks each provider for a value and passes it to a matching static
 * setter. Each setter writes straight into the fragment's field, so those fields must be visible
 * from this package. The static setters also work without an injector instance and store whatever
 * value they are given, null included.
 */
package org.valnoria.sni.institute.ux.graduation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.institute.InstituteIntents;

public final class GraduationFragment_MembersInjector implements MembersInjector<GraduationFragment> {
  private final Provider<InstituteIntents> instituteIntentsProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ExternalIntents> externalIntentProvider;

  public GraduationFragment_MembersInjector(Provider<InstituteIntents> instituteIntentsProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExternalIntents> externalIntentProvider) {
    this.instituteIntentsProvider = instituteIntentsProvider;
    this.prefsProvider = prefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.externalIntentProvider = externalIntentProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type rather than
   * the concrete class.
   */
  public static MembersInjector<GraduationFragment> create(
      Provider<InstituteIntents> instituteIntentsProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExternalIntents> externalIntentProvider) {
    return new GraduationFragment_MembersInjector(instituteIntentsProvider, prefsProvider, remoteConfigProvider, externalIntentProvider);
  }

  @Override
  public void injectMembers(GraduationFragment instance) {
    // Fields are set in a fixed order: instituteIntents, prefs, remoteConfig, then externalIntent.
    // Each provider is queried once per call, so a fragment injected twice has every field
    // overwritten with fresh provider values.
    injectInstituteIntents(instance, instituteIntentsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectExternalIntent(instance, externalIntentProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the fragment's field null.
   */
  public static void injectInstituteIntents(GraduationFragment instance,
      InstituteIntents instituteIntents) {
    instance.instituteIntents = instituteIntents;
  }

  public static void injectPrefs(GraduationFragment instance, UserPreferenceDataSource prefs) {
    instance.prefs = prefs;
  }

  public static void injectRemoteConfig(GraduationFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectExternalIntent(GraduationFragment instance,
      ExternalIntents externalIntent) {
    instance.externalIntent = externalIntent;
  }
}
