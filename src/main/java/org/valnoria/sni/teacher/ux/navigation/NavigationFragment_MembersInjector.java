/*
 * Sets the single commonMenu field of a NavigationFragment: injectMembers takes one CommonMenu
 * from the stored provider and hands it to the static injectCommonMenu setter.
 */
package org.valnoria.sni.teacher.ux.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.ui.menu.CommonMenu;

public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  private final Provider<CommonMenu> commonMenuProvider;

  public NavigationFragment_MembersInjector(Provider<CommonMenu> commonMenuProvider) {
    this.commonMenuProvider = commonMenuProvider;
  }

  public static MembersInjector<NavigationFragment> create(
      Provider<CommonMenu> commonMenuProvider) {
    return new NavigationFragment_MembersInjector(commonMenuProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    injectCommonMenu(instance, commonMenuProvider.get());
  }

  /**
   * Direct field write with no null check, so commonMenu must be reachable from this package.
   */
  public static void injectCommonMenu(NavigationFragment instance, CommonMenu commonMenu) {
    instance.commonMenu = commonMenu;
  }
}
