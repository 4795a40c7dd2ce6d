/*
 * Populates the authManager and coreIntents fields of a SignInActivity. injectMembers fetches one
 * value from each provider and assigns it through the matching static helper. The helpers can also
 * be called alone to set just one field.
 */
package org.valnoria.sni.core.ux.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  public SignInActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider) {
    return new SignInActivity_MembersInjector(authManagerProvider, coreIntentsProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // The auth manager is fetched and set first. If authManagerProvider.get() throws, coreIntents
    // is never assigned.
    injectAuthManager(instance, authManagerProvider.get());
    injectCoreIntents(instance, coreIntentsProvider.get());
  }

  public static void injectAuthManager(SignInActivity instance,
      AuthenticationManager authManager) {
    // This is a direct field write, so authManager must not be private for this same-package
    // access to compile.
    instance.authManager = authManager;
  }

  public static void injectCoreIntents(SignInActivity instance, CoreIntents coreIntents) {
    // The same rule applies here: coreIntents must be reachable from this package.
    instance.coreIntents = coreIntents;
  }
}
