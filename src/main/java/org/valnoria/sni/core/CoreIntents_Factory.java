/*
 * Dagger Factory that assembles a CoreIntents from five dependencies: a UserPreferenceDataSource,
 * an AuthTokenPreferenceDataSource, a PinUtil, a RemoteConfig and an AuthenticationManager. Each
 * dependency arrives as a Provider held in a final field. get() resolves all five in a fixed order
 * and passes them to newInstance, which calls the CoreIntents constructor.
 */
package org.valnoria.sni.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.ldsaccount.prefs.PinUtil;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.AuthTokenPreferenceDataSource;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;

public final class CoreIntents_Factory implements Factory<CoreIntents> {
  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<AuthTokenPreferenceDataSource> authTokenPrefsProvider;

  private final Provider<PinUtil> pinUtilProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AuthenticationManager> authManagerProvider;

  public CoreIntents_Factory(Provider<UserPreferenceDataSource> prefsProvider,
      Provider<AuthTokenPreferenceDataSource> authTokenPrefsProvider,
      Provider<PinUtil> pinUtilProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<AuthenticationManager> authManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.authTokenPrefsProvider = authTokenPrefsProvider;
    this.pinUtilProvider = pinUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Builds a new CoreIntents on each call; the Providers are asked in argument order, so one that
   * throws stops the Providers after it from being called.
   */
  @Override
  public CoreIntents get() {
    return newInstance(prefsProvider.get(), authTokenPrefsProvider.get(), pinUtilProvider.get(), remoteConfigProvider.get(), authManagerProvider.get());
  }

  public static CoreIntents_Factory create(Provider<UserPreferenceDataSource> prefsProvider,
      Provider<AuthTokenPreferenceDataSource> authTokenPrefsProvider,
      Provider<PinUtil> pinUtilProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<AuthenticationManager> authManagerProvider) {
    return new CoreIntents_Factory(prefsProvider, authTokenPrefsProvider, pinUtilProvider, remoteConfigProvider, authManagerProvider);
  }

  /**
   * Static path for callers that already hold the five values; nothing is checked for null before
   * the constructor runs.
   */
  public static CoreIntents newInstance(UserPreferenceDataSource prefs,
      AuthTokenPreferenceDataSource authTokenPrefs, PinUtil pinUtil, RemoteConfig remoteConfig,
      AuthenticationManager authManager) {
    return new CoreIntents(prefs, authTokenPrefs, pinUtil, remoteConfig, authManager);
  }
}
