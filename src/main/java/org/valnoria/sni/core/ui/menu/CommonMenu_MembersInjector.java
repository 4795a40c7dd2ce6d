/*
 * Fills the coreIntents field of a CommonMenu that already exists. injectMembers() takes the value
 * from the stored provider, while the static injectCoreIntents() takes a value from the caller, as
 * CommonMenu_Factory does.
 */
package org.valnoria.sni.core.ui.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;

public final class CommonMenu_MembersInjector implements MembersInjector<CommonMenu> {
  private final Provider<CoreIntents> coreIntentsProvider;

  public CommonMenu_MembersInjector(Provider<CoreIntents> coreIntentsProvider) {
    this.coreIntentsProvider = coreIntentsProvider;
  }

  public static MembersInjector<CommonMenu> create(Provider<CoreIntents> coreIntentsProvider) {
    return new CommonMenu_MembersInjector(coreIntentsProvider);
  }

  @Override
  public void injectMembers(CommonMenu instance) {
    injectCoreIntents(instance, coreIntentsProvider.get());
  }

  public static void injectCoreIntents(CommonMenu instance, CoreIntents coreIntents) {
    // Writes the field directly, so the field must be reachable from this package. A second call
    // replaces the earlier value.
    instance.coreIntents = coreIntents;
  }
}
