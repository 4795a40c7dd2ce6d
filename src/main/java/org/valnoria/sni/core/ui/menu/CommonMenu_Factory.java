/*
 * Builds CommonMenu by field injection: the no-argument constructor runs first, then
 * CommonMenu_MembersInjector assigns the coreIntents field from the stored provider.
 */
package org.valnoria.sni.core.ui.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;

public final class CommonMenu_Factory implements Factory<CommonMenu> {
  private final Provider<CoreIntents> coreIntentsProvider;

  public CommonMenu_Factory(Provider<CoreIntents> coreIntentsProvider) {
    this.coreIntentsProvider = coreIntentsProvider;
  }

  @Override
  public CommonMenu get() {
    CommonMenu instance = newInstance();
    // Until this line coreIntents is unset, so the instance is returned only after the field has
    // been assigned.
    CommonMenu_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    return instance;
  }

  public static CommonMenu_Factory create(Provider<CoreIntents> coreIntentsProvider) {
    return new CommonMenu_Factory(coreIntentsProvider);
  }

  public static CommonMenu newInstance() {
    return new CommonMenu();
  }
}
