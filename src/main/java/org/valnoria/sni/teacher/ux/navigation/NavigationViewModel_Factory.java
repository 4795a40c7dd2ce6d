/*
 * Builds NavigationViewModel instances from a NavigationRepository and a UserPreferenceDataSource.
 * Providers are stored on construction or by create(); get() fetches one value from each and
 * forwards them to newInstance, which runs the view model's constructor.
 */
package org.valnoria.sni.teacher.ux.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.teacher.datasource.repository.navigation.NavigationRepository;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  public NavigationViewModel_Factory(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<UserPreferenceDataSource> prefsProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Asks the repository provider before the preferences provider, and every call produces a
    // separate view model.
    return newInstance(navigationRepositoryProvider.get(), prefsProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<UserPreferenceDataSource> prefsProvider) {
    return new NavigationViewModel_Factory(navigationRepositoryProvider, prefsProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand.
   */
  public static NavigationViewModel newInstance(NavigationRepository navigationRepository,
      UserPreferenceDataSource prefs) {
    return new NavigationViewModel(navigationRepository, prefs);
  }
}
