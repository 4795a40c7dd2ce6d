/*
 * Builds Prefs from four dependencies held as providers: the Application, an SIAppTokenManager, an
 * HttpLoggingInterceptor and a SharedPreferences. The constructor only stores the providers. get
 * resolves all four and hands the values to the static newInstance, which calls the Prefs
 * constructor. Callers that already hold the four values can call newInstance directly and skip
 * the providers.
 */
package org.valnoria.sni.core.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.sni.core.impersonation.SIAppTokenManager;

public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<Application> applicationProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public Prefs_Factory(Provider<Application> applicationProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Prefs get() {
    // The providers are resolved left to right, matching the constructor's parameter order. Every
    // call reads each provider again and builds a new Prefs. Whether the dependencies are shared
    // depends on the providers.
    return newInstance(applicationProvider.get(), siAppTokenManagerProvider.get(), httpLoggingInterceptorProvider.get(), preferencesProvider.get());
  }

  public static Prefs_Factory create(Provider<Application> applicationProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new Prefs_Factory(applicationProvider, siAppTokenManagerProvider, httpLoggingInterceptorProvider, preferencesProvider);
  }

  /**
   * The arguments go straight to the constructor, with no null checks here.
   */
  public static Prefs newInstance(Application application, SIAppTokenManager siAppTokenManager,
      HttpLoggingInterceptor httpLoggingInterceptor, SharedPreferences preferences) {
    return new Prefs(application, siAppTokenManager, httpLoggingInterceptor, preferences);
  }
}
