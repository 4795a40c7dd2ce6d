/*
 * Supplies OAuthRefreshRedirectHelper objects to Dagger from an AuthenticationManager provider and
 * a CoreIntents provider. get() resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package org.valnoria.sni.core.oauth;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;

public final class OAuthRefreshRedirectHelper_Factory implements Factory<OAuthRefreshRedirectHelper> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  public OAuthRefreshRedirectHelper_Factory(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
  }

  @Override
  public OAuthRefreshRedirectHelper get() {
    // A fresh helper is built on each call. Any sharing of the AuthenticationManager or
    // CoreIntents comes from the scope of those providers, not from this factory.
    return newInstance(authManagerProvider.get(), coreIntentsProvider.get());
  }

  public static OAuthRefreshRedirectHelper_Factory create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider) {
    return new OAuthRefreshRedirectHelper_Factory(authManagerProvider, coreIntentsProvider);
  }

  public static OAuthRefreshRedirectHelper newInstance(AuthenticationManager authManager,
      CoreIntents coreIntents) {
    // The argument order follows the constructor: the auth manager first, then the intents.
    return new OAuthRefreshRedirectHelper(authManager, coreIntents);
  }
}
