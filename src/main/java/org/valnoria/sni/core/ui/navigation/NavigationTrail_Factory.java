/*
 * Builds NavigationTrail by field injection. A new object is made with the no-argument
 * constructor, then NavigationTrail_MembersInjector sets its navigationRepository field from the
 * stored provider before get() returns it.
 */
package org.valnoria.sni.core.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.teacher.datasource.repository.navigation.NavigationRepository;

public final class NavigationTrail_Factory implements Factory<NavigationTrail> {
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public NavigationTrail_Factory(Provider<NavigationRepository> navigationRepositoryProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public NavigationTrail get() {
    NavigationTrail instance = newInstance();
    NavigationTrail_MembersInjector.injectNavigationRepository(instance, navigationRepositoryProvider.get());
    return instance;
  }

  public static NavigationTrail_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new NavigationTrail_Factory(navigationRepositoryProvider);
  }

  /**
   * Makes a bare NavigationTrail with navigationRepository unset, so any caller other than get()
   * must inject that field itself.
   */
  public static NavigationTrail newInstance() {
    return new NavigationTrail();
  }
}
