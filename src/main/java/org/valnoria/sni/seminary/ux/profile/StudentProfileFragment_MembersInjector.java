/*
 * Fills five injectable fields of a StudentProfileFragment from providers kept since construction.
 * injectMembers first sets the preferences, intents and locations selector through
 * StudentRootFragment_MembersInjector's static helpers. It then sets the token manager and the
 * remote config through this class's own static setters, which also work on their own without
 * providers.
 */
package org.valnoria.sni.seminary.ux.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.ui.locations.LocationsSelector;
import org.valnoria.sni.seminary.SeminaryIntents;
import org.valnoria.sni.seminary.ux.student.StudentRootFragment_MembersInjector;

public final class StudentProfileFragment_MembersInjector implements MembersInjector<StudentProfileFragment> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<SeminaryIntents> seminaryIntentsProvider;

  private final Provider<LocationsSelector> locationsSelectorProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * The providers are stored without null checks, so a null provider fails with a
   * NullPointerException only when injectMembers calls it.
   */
  public StudentProfileFragment_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.seminaryIntentsProvider = seminaryIntentsProvider;
    this.locationsSelectorProvider = locationsSelectorProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<StudentProfileFragment> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new StudentProfileFragment_MembersInjector(seminaryPrefsProvider, seminaryIntentsProvider, locationsSelectorProvider, siAppTokenManagerProvider, remoteConfigProvider);
  }

  /**
   * The three StudentRootFragment_MembersInjector fields are set before siAppTokenManager and
   * remoteConfig. Each provider's get() runs once per call, so a provider that throws leaves every
   * field after it unchanged. A second call overwrites all five fields.
   */
  @Override
  public void injectMembers(StudentProfileFragment instance) {
    StudentRootFragment_MembersInjector.injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    StudentRootFragment_MembersInjector.injectSeminaryIntents(instance, seminaryIntentsProvider.get());
    StudentRootFragment_MembersInjector.injectLocationsSelector(instance, locationsSelectorProvider.get());
    injectSiAppTokenManager(instance, siAppTokenManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so a null argument is stored as given. The
   * field must be visible to this class's package.
   */
  public static void injectSiAppTokenManager(StudentProfileFragment instance,
      SIAppTokenManager siAppTokenManager) {
    instance.siAppTokenManager = siAppTokenManager;
  }

  /**
   * Replaces any value the field already held, just as injectSiAppTokenManager does.
   */
  public static void injectRemoteConfig(StudentProfileFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
