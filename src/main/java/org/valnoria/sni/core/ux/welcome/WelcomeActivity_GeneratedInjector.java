/*
 * Declares the one method through which a component injects dependencies into a WelcomeActivity.
 */
package org.valnoria.sni.core.ux.welcome;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
