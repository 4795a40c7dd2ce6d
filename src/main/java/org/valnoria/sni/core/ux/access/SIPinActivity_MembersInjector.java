/*
 * Fills the coreIntents and drawerMenu fields of an SIPinActivity from two stored providers.
 * injectMembers() fetches a value from each provider and assigns it through the static helpers.
 * Those helpers can also be called on their own to set one field.
 */
package org.valnoria.sni.core.ux.access;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.ui.menu.DrawerMenu;

public final class SIPinActivity_MembersInjector implements MembersInjector<SIPinActivity> {
  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DrawerMenu> drawerMenuProvider;

  public SIPinActivity_MembersInjector(Provider<CoreIntents> coreIntentsProvider,
      Provider<DrawerMenu> drawerMenuProvider) {
    this.coreIntentsProvider = coreIntentsProvider;
    this.drawerMenuProvider = drawerMenuProvider;
  }

  public static MembersInjector<SIPinActivity> create(Provider<CoreIntents> coreIntentsProvider,
      Provider<DrawerMenu> drawerMenuProvider) {
    return new SIPinActivity_MembersInjector(coreIntentsProvider, drawerMenuProvider);
  }

  @Override
  public void injectMembers(SIPinActivity instance) {
    // CoreIntents is fetched and set before DrawerMenu, and each injectMembers call asks both
    // providers again.
    injectCoreIntents(instance, coreIntentsProvider.get());
    injectDrawerMenu(instance, drawerMenuProvider.get());
  }

  public static void injectCoreIntents(SIPinActivity instance, CoreIntents coreIntents) {
    // Assigns the field directly, so the field must not be private to SIPinActivity.
    instance.coreIntents = coreIntents;
  }

  public static void injectDrawerMenu(SIPinActivity instance, DrawerMenu drawerMenu) {
    instance.drawerMenu = drawerMenu;
  }
}
