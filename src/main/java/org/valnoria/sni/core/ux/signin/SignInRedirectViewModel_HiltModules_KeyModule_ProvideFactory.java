package org.valnoria.sni.core.ux.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes SignInRedirectViewModel's key string as a Dagger Factory. Both get() and the static
 * provide() return one constant, checked for null first.
 */
public final class SignInRedirectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInRedirectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null; the delegate returns a string literal, so this
    // check passes.
    return Preconditions.checkNotNullFromProvides(SignInRedirectViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, which builds the single shared
   * factory instance lazily.
   */
  private static final class InstanceHolder {
    private static final SignInRedirectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInRedirectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
