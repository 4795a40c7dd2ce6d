/*
 * Fills the drawerMenu, coreIntents and prefs fields of a WelcomeActivity. The providers are
 * stored at construction. injectMembers asks each provider once, in that order, and passes the
 * value to a static setter that writes the field directly, so those fields must be visible within
 * this package.
 */
package org.valnoria.sni.core.ux.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.core.ui.menu.DrawerMenu;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<DrawerMenu> drawerMenuProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  public WelcomeActivity_MembersInjector(Provider<DrawerMenu> drawerMenuProvider,
      Provider<CoreIntents> coreIntentsProvider, Provider<UserPreferenceDataSource> prefsProvider) {
    this.drawerMenuProvider = drawerMenuProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<DrawerMenu> drawerMenuProvider,
      Provider<CoreIntents> coreIntentsProvider, Provider<UserPreferenceDataSource> prefsProvider) {
    // The same as calling the constructor, with the providers in the same order.
    return new WelcomeActivity_MembersInjector(drawerMenuProvider, coreIntentsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Each call queries the providers again, so a second injection may replace the fields with
    // different instances when a provider is not scoped.
    injectDrawerMenu(instance, drawerMenuProvider.get());
    injectCoreIntents(instance, coreIntentsProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * No null check: whatever value is passed is written as it is. injectCoreIntents and injectPrefs
   * below behave the same way.
   */
  public static void injectDrawerMenu(WelcomeActivity instance, DrawerMenu drawerMenu) {
    instance.drawerMenu = drawerMenu;
  }

  public static void injectCoreIntents(WelcomeActivity instance, CoreIntents coreIntents) {
    instance.coreIntents = coreIntents;
  }

  public static void injectPrefs(WelcomeActivity instance, UserPreferenceDataSource prefs) {
    instance.prefs = prefs;
  }
}
