/*
 * Fills the coreIntents field of an AccountSettingsFragment. Each injectMembers call asks the
 * provider for one CoreIntents value and passes it to the static injectCoreIntents, which writes
 * it into the field. Callers that already hold a CoreIntents can use injectCoreIntents directly.
 */
package org.valnoria.sni.core.ux.settings.accountsettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<CoreIntents> coreIntentsProvider;

  public AccountSettingsFragment_MembersInjector(Provider<CoreIntents> coreIntentsProvider) {
    this.coreIntentsProvider = coreIntentsProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<CoreIntents> coreIntentsProvider) {
    return new AccountSettingsFragment_MembersInjector(coreIntentsProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    injectCoreIntents(instance, coreIntentsProvider.get());
  }

  public static void injectCoreIntents(AccountSettingsFragment instance, CoreIntents coreIntents) {
    // This is a direct field write, so coreIntents must not be private for this same-package
    // access to compile.
    instance.coreIntents = coreIntents;
  }
}
