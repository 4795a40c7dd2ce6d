/*
 * Declares the one method through which a component injects dependencies into a StartupActivity.
 */
package org.valnoria.sni.core.ux.startup;

public interface StartupActivity_GeneratedInjector {
  void injectStartupActivity(StartupActivity startupActivity);
}
