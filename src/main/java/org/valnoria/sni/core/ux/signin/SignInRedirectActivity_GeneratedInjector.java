/*
 * Declares the single method through which a SignInRedirectActivity receives its injected
 * dependencies.
 */
package org.valnoria.sni.core.ux.signin;

public interface SignInRedirectActivity_GeneratedInjector {
  void injectSignInRedirectActivity(SignInRedirectActivity signInRedirectActivity);
}
