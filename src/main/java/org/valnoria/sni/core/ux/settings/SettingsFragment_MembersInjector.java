/*
 * Sets the coreIntents field of a SettingsFragment from a stored provider. injectMembers() fetches
 * a value on each call and assigns it through injectCoreIntents(), which callers may also use
 * directly.
 */
package org.valnoria.sni.core.ux.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<CoreIntents> coreIntentsProvider;

  public SettingsFragment_MembersInjector(Provider<CoreIntents> coreIntentsProvider) {
    this.coreIntentsProvider = coreIntentsProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<CoreIntents> coreIntentsProvider) {
    return new SettingsFragment_MembersInjector(coreIntentsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectCoreIntents(instance, coreIntentsProvider.get());
  }

  public static void injectCoreIntents(SettingsFragment instance, CoreIntents coreIntents) {
    // Assigns the field directly, so coreIntents must not be private to SettingsFragment.
    instance.coreIntents = coreIntents;
  }
}
