/*
 * Builds SignInRedirectViewModel instances from five dependencies. The factory keeps one Provider
 * for each constructor argument. get() pulls a value from every provider and passes them to the
 * static newInstance, which calls the constructor. create() mirrors the public constructor. No
 * result is cached, so each get() call creates a fresh view model and makes one new request to
 * each provider.
 */
package org.valnoria.sni.core.ux.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.datasource.SIAppAuthenticator;
import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.seminary.datasource.repository.UserRepository;

public final class SignInRedirectViewModel_Factory implements Factory<SignInRedirectViewModel> {
  /**
   * The five provider fields are assigned once in the constructor and read on every get() call.
   */
  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<SIAppAuthenticator> siAppAuthenticatorProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<UserRepository> userRepoProvider;

  public SignInRedirectViewModel_Factory(Provider<UserPreferenceDataSource> prefsProvider,
      Provider<SIAppAuthenticator> siAppAuthenticatorProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<UserRepository> userRepoProvider) {
    this.prefsProvider = prefsProvider;
    this.siAppAuthenticatorProvider = siAppAuthenticatorProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public SignInRedirectViewModel get() {
    // Providers are queried from left to right: preferences, authenticator, token manager, data
    // state manager, then user repository. An exception from any of them aborts construction.
    return newInstance(prefsProvider.get(), siAppAuthenticatorProvider.get(), siAppTokenManagerProvider.get(), dataStateManagerProvider.get(), userRepoProvider.get());
  }

  public static SignInRedirectViewModel_Factory create(
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<SIAppAuthenticator> siAppAuthenticatorProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<UserRepository> userRepoProvider) {
    return new SignInRedirectViewModel_Factory(prefsProvider, siAppAuthenticatorProvider, siAppTokenManagerProvider, dataStateManagerProvider, userRepoProvider);
  }

  /**
   * Accepts ready instances, so a caller holding all five dependencies can skip the providers
   * entirely.
   */
  public static SignInRedirectViewModel newInstance(UserPreferenceDataSource prefs,
      SIAppAuthenticator siAppAuthenticator, SIAppTokenManager siAppTokenManager,
      DataStateManager dataStateManager, UserRepository userRepo) {
    return new SignInRedirectViewModel(prefs, siAppAuthenticator, siAppTokenManager, dataStateManager, userRepo);
  }
}
