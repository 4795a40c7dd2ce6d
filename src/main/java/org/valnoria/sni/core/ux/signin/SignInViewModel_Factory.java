/*
 * Builds SignInViewModel instances from a DataStateManager and an AuthenticationManager. get()
 * takes one value from each stored provider and passes both to the static newInstance, which calls
 * the constructor. No instance is cached, so every get() call returns a new view model.
 */
package org.valnoria.sni.core.ux.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.datasource.DataStateManager;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<AuthenticationManager> authManagerProvider;

  public SignInViewModel_Factory(Provider<DataStateManager> dataStateManagerProvider,
      Provider<AuthenticationManager> authManagerProvider) {
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SignInViewModel get() {
    // The data state manager is requested before the auth manager. If either provider throws, no
    // view model is built.
    return newInstance(dataStateManagerProvider.get(), authManagerProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<DataStateManager> dataStateManagerProvider,
      Provider<AuthenticationManager> authManagerProvider) {
    return new SignInViewModel_Factory(dataStateManagerProvider, authManagerProvider);
  }

  /**
   * Takes the two dependencies directly, for callers that already hold them and do not need
   * providers.
   */
  public static SignInViewModel newInstance(DataStateManager dataStateManager,
      AuthenticationManager authManager) {
    return new SignInViewModel(dataStateManager, authManager);
  }
}
