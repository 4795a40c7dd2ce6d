/*
 * Declares the single method through which an AccountSettingsFragment receives its injected
 * dependencies.
 */
package org.valnoria.sni.core.ux.settings.accountsettings;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
