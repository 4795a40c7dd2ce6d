/*
 * Builds DrawerMenu objects by constructor injection. get() resolves providers for CoreIntents,
 * UserPreferenceDataSource, SIAppTokenManager and UserRepository and passes the results to
 * newInstance(), which calls the four-argument DrawerMenu constructor. create() and the
 * constructor only keep the providers, so no dependency is looked up until get() runs.
 */
package org.valnoria.sni.core.ui.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.seminary.datasource.repository.UserRepository;

public final class DrawerMenu_Factory implements Factory<DrawerMenu> {
  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DrawerMenu_Factory(Provider<CoreIntents> coreIntentsProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.coreIntentsProvider = coreIntentsProvider;
    this.prefsProvider = prefsProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DrawerMenu get() {
    // Each get() resolves all four providers again, in constructor order, so the drawer receives
    // whatever instance each binding's scope gives.
    return newInstance(coreIntentsProvider.get(), prefsProvider.get(), siAppTokenManagerProvider.get(), userRepositoryProvider.get());
  }

  public static DrawerMenu_Factory create(Provider<CoreIntents> coreIntentsProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DrawerMenu_Factory(coreIntentsProvider, prefsProvider, siAppTokenManagerProvider, userRepositoryProvider);
  }

  /**
   * Parameter order must match the DrawerMenu constructor, because get() passes its values by
   * position.
   */
  public static DrawerMenu newInstance(CoreIntents coreIntents, UserPreferenceDataSource prefs,
      SIAppTokenManager siAppTokenManager, UserRepository userRepository) {
    return new DrawerMenu(coreIntents, prefs, siAppTokenManager, userRepository);
  }
}
