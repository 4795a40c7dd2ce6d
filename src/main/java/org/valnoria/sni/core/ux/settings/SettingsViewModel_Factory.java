/*
 * Builds SettingsViewModel objects for Dagger from six dependencies covering authentication, token
 * and user preferences, data state, PIN handling and app tokens. The factory keeps only providers.
 * get() asks each provider for a value and passes the results to newInstance(), so no dependency
 * is requested until a view model is built. The constructor, create() and newInstance() all take
 * their arguments in the same order as the SettingsViewModel constructor.
 */
package org.valnoria.sni.core.ux.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.ldsaccount.prefs.PinUtil;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.datastore.AuthTokenPreferenceDataSource;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * None of these providers is read until get() runs, and each is read once per built view model.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<AuthTokenPreferenceDataSource> authTokenPrefProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<PinUtil> pinUtilProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  public SettingsViewModel_Factory(Provider<AuthenticationManager> authManagerProvider,
      Provider<AuthTokenPreferenceDataSource> authTokenPrefProvider,
      Provider<DataStateManager> dataStateManagerProvider, Provider<PinUtil> pinUtilProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authTokenPrefProvider = authTokenPrefProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.pinUtilProvider = pinUtilProvider;
    this.prefsProvider = prefsProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates these arguments left to right, so authManagerProvider is read first and
    // siAppTokenManagerProvider last. If any provider throws, construction stops before the later
    // providers are read.
    return newInstance(authManagerProvider.get(), authTokenPrefProvider.get(), dataStateManagerProvider.get(), pinUtilProvider.get(), prefsProvider.get(), siAppTokenManagerProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and returns a new factory on each call rather than
   * a shared one.
   */
  public static SettingsViewModel_Factory create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<AuthTokenPreferenceDataSource> authTokenPrefProvider,
      Provider<DataStateManager> dataStateManagerProvider, Provider<PinUtil> pinUtilProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    return new SettingsViewModel_Factory(authManagerProvider, authTokenPrefProvider, dataStateManagerProvider, pinUtilProvider, prefsProvider, siAppTokenManagerProvider);
  }

  /**
   * Builds without providers, for callers that already hold all six dependencies. The two
   * preference data sources have different types, so passing them in swapped order would not
   * compile.
   */
  public static SettingsViewModel newInstance(AuthenticationManager authManager,
      AuthTokenPreferenceDataSource authTokenPref, DataStateManager dataStateManager,
      PinUtil pinUtil, UserPreferenceDataSource prefs, SIAppTokenManager siAppTokenManager) {
    return new SettingsViewModel(authManager, authTokenPref, dataStateManager, pinUtil, prefs, siAppTokenManager);
  }
}
