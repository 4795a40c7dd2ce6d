/*
 * Declares one method that takes an AccountSettingsFragment to receive its injected members.
 */
package org.valnoria.sni.core.ux.settings;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
