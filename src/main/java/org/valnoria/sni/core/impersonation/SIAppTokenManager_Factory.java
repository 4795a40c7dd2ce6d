/*
 * Creates SIAppTokenManager objects from two preference data sources, one for auth tokens and one
 * for impersonation state. get() resolves both providers and passes them to newInstance, which
 * calls the constructor, while create() wraps the providers without resolving them.
 */
package org.valnoria.sni.core.impersonation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.AuthTokenPreferenceDataSource;
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource;

public final class SIAppTokenManager_Factory implements Factory<SIAppTokenManager> {
  private final Provider<AuthTokenPreferenceDataSource> authTokenPreferenceDataSourceProvider;

  private final Provider<ImpersonationPreferenceDataSource> impersonationPreferenceDataSourceProvider;

  public SIAppTokenManager_Factory(
      Provider<AuthTokenPreferenceDataSource> authTokenPreferenceDataSourceProvider,
      Provider<ImpersonationPreferenceDataSource> impersonationPreferenceDataSourceProvider) {
    this.authTokenPreferenceDataSourceProvider = authTokenPreferenceDataSourceProvider;
    this.impersonationPreferenceDataSourceProvider = impersonationPreferenceDataSourceProvider;
  }

  /**
   * Every call builds a new SIAppTokenManager; the two data sources come from their providers in
   * the order the constructor takes them, auth tokens first.
   */
  @Override
  public SIAppTokenManager get() {
    return newInstance(authTokenPreferenceDataSourceProvider.get(), impersonationPreferenceDataSourceProvider.get());
  }

  public static SIAppTokenManager_Factory create(
      Provider<AuthTokenPreferenceDataSource> authTokenPreferenceDataSourceProvider,
      Provider<ImpersonationPreferenceDataSource> impersonationPreferenceDataSourceProvider) {
    return new SIAppTokenManager_Factory(authTokenPreferenceDataSourceProvider, impersonationPreferenceDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold both data sources.
   */
  public static SIAppTokenManager newInstance(
      AuthTokenPreferenceDataSource authTokenPreferenceDataSource,
      ImpersonationPreferenceDataSource impersonationPreferenceDataSource) {
    return new SIAppTokenManager(authTokenPreferenceDataSource, impersonationPreferenceDataSource);
  }
}
