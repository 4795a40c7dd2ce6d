/*
 * Supplies UserPreferenceDataSource objects to Dagger from three providers: the Application, a
 * SIAppTokenManager and an OkHttp HttpLoggingInterceptor. get() reads all three and forwards them
 * to newInstance, which calls the constructor. create is the static way to build the factory from
 * the providers.
 */
package org.valnoria.sni.core.model.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.sni.core.impersonation.SIAppTokenManager;

public final class UserPreferenceDataSource_Factory implements Factory<UserPreferenceDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public UserPreferenceDataSource_Factory(Provider<Application> applicationProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public UserPreferenceDataSource get() {
    // All three providers are queried on every call, in constructor-argument order, and a new data
    // source is returned each time.
    return newInstance(applicationProvider.get(), siAppTokenManagerProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static UserPreferenceDataSource_Factory create(Provider<Application> applicationProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new UserPreferenceDataSource_Factory(applicationProvider, siAppTokenManagerProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Lets code outside Dagger build the data source directly from dependencies that are already
   * resolved. The argument order mirrors the constructor's.
   */
  public static UserPreferenceDataSource newInstance(Application application,
      SIAppTokenManager siAppTokenManager, HttpLoggingInterceptor httpLoggingInterceptor) {
    return new UserPreferenceDataSource(application, siAppTokenManager, httpLoggingInterceptor);
  }
}
