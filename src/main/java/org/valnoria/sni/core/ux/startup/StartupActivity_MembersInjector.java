/*
 * Fills five fields of a StartupActivity from Dagger providers. The constructor or create stores
 * one provider per dependency. injectMembers then asks each provider for a value and hands it to a
 * static setter that writes the matching field directly. Because the setters assign the fields
 * from this package, those fields cannot be private.
 */
package org.valnoria.sni.core.ux.startup;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.analytics.Analytics;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.core.ui.menu.DrawerMenu;
import org.valnoria.sni.seminary.datasource.repository.UserRepository;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  /**
   * The five providers are held for the life of this injector and are resolved only when
   * injectMembers runs.
   */
  private final Provider<DrawerMenu> drawerMenuProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that throws fails later,
   * inside injectMembers.
   */
  public StartupActivity_MembersInjector(Provider<DrawerMenu> drawerMenuProvider,
      Provider<UserPreferenceDataSource> prefsProvider, Provider<Analytics> analyticsProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.drawerMenuProvider = drawerMenuProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Gives the same result as the constructor through a static entry point, with the providers in
   * the same order.
   */
  public static MembersInjector<StartupActivity> create(
      Provider<DrawerMenu> drawerMenuProvider, Provider<UserPreferenceDataSource> prefsProvider,
      Provider<Analytics> analyticsProvider, Provider<CoreIntents> coreIntentsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StartupActivity_MembersInjector(drawerMenuProvider, prefsProvider, analyticsProvider, coreIntentsProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // Each provider is queried once per call, in this order. Whether it returns a shared or a
    // fresh object depends on how that provider is scoped, so a second call may replace fields
    // with new instances.
    injectDrawerMenu(instance, drawerMenuProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCoreIntents(instance, coreIntentsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null. injectPrefs,
   * injectAnalytics, injectCoreIntents and injectUserRepository below follow the same pattern.
   */
  public static void injectDrawerMenu(StartupActivity instance, DrawerMenu drawerMenu) {
    instance.drawerMenu = drawerMenu;
  }

  public static void injectPrefs(StartupActivity instance, UserPreferenceDataSource prefs) {
    instance.prefs = prefs;
  }

  public static void injectAnalytics(StartupActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCoreIntents(StartupActivity instance, CoreIntents coreIntents) {
    instance.coreIntents = coreIntents;
  }

  public static void injectUserRepository(StartupActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
