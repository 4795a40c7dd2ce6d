/*
 * Declares the hook through which a Dagger component injects a SettingsFragment.
 */
package org.valnoria.sni.core.ux.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
