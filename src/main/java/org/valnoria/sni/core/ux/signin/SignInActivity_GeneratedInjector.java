/*
 * Declares the single method through which a SignInActivity receives its injected dependencies.
 */
package org.valnoria.sni.core.ux.signin;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
