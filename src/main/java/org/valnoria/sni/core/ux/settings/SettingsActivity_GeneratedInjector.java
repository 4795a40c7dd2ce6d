/*
 * Declares the hook through which a Dagger component injects a SettingsActivity.
 */
package org.valnoria.sni.core.ux.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
