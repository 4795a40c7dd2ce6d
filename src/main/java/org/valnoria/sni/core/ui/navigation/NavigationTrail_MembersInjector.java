/*
 * Sets the navigationRepository field on a NavigationTrail that already exists. injectMembers()
 * takes the repository from a stored provider, while the static injectNavigationRepository() takes
 * it as an argument and is what NavigationTrail_Factory calls right after construction.
 */
package org.valnoria.sni.core.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.teacher.datasource.repository.navigation.NavigationRepository;

public final class NavigationTrail_MembersInjector implements MembersInjector<NavigationTrail> {
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public NavigationTrail_MembersInjector(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  public static MembersInjector<NavigationTrail> create(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new NavigationTrail_MembersInjector(navigationRepositoryProvider);
  }

  @Override
  public void injectMembers(NavigationTrail instance) {
    // The provider is asked on every call, so two trails may get the same repository or different
    // ones, depending on the binding's scope.
    injectNavigationRepository(instance, navigationRepositoryProvider.get());
  }

  public static void injectNavigationRepository(NavigationTrail instance,
      NavigationRepository navigationRepository) {
    instance.navigationRepository = navigationRepository;
  }
}
