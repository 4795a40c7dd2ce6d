/*
 * Builds CoilManager objects from four providers: an Android Context, the SIAppTokenManager, an
 * OkHttpClient and an HttpLoggingInterceptor. get() resolves them and passes them, in that order,
 * to the CoilManager constructor through newInstance(). create() only stores the providers, so
 * nothing is resolved until get() is called.
 */
package org.valnoria.sni.core.ui.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.valnoria.sni.core.impersonation.SIAppTokenManager;

public final class CoilManager_Factory implements Factory<CoilManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public CoilManager_Factory(Provider<Context> contextProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public CoilManager get() {
    // The providers are resolved left to right in argument order. If one throws, no later provider
    // is asked and no CoilManager is made.
    return newInstance(contextProvider.get(), siAppTokenManagerProvider.get(), okHttpClientProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static CoilManager_Factory create(Provider<Context> contextProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new CoilManager_Factory(contextProvider, siAppTokenManagerProvider, okHttpClientProvider, httpLoggingInterceptorProvider);
  }

  /**
   * This is the construction path get() uses, and callers that already hold the four objects can
   * use it without providers.
   */
  public static CoilManager newInstance(Context context, SIAppTokenManager siAppTokenManager,
      OkHttpClient okHttpClient, HttpLoggingInterceptor httpLoggingInterceptor) {
    return new CoilManager(context, siAppTokenManager, okHttpClient, httpLoggingInterceptor);
  }
}
