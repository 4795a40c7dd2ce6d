/*
 * Populates the drawerMenu and coreIntents fields of a SignInRedirectActivity. injectMembers takes
 * one value from each provider and hands it to the matching static helper, which writes the field.
 * Either helper can be called alone when only one field needs setting.
 */
package org.valnoria.sni.core.ux.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.ui.menu.DrawerMenu;

public final class SignInRedirectActivity_MembersInjector implements MembersInjector<SignInRedirectActivity> {
  private final Provider<DrawerMenu> drawerMenuProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  public SignInRedirectActivity_MembersInjector(Provider<DrawerMenu> drawerMenuProvider,
      Provider<CoreIntents> coreIntentsProvider) {
    this.drawerMenuProvider = drawerMenuProvider;
    this.coreIntentsProvider = coreIntentsProvider;
  }

  public static MembersInjector<SignInRedirectActivity> create(
      Provider<DrawerMenu> drawerMenuProvider, Provider<CoreIntents> coreIntentsProvider) {
    return new SignInRedirectActivity_MembersInjector(drawerMenuProvider, coreIntentsProvider);
  }

  @Override
  public void injectMembers(SignInRedirectActivity instance) {
    // The drawer menu is fetched and set first. If drawerMenuProvider.get() throws, coreIntents is
    // left unassigned.
    injectDrawerMenu(instance, drawerMenuProvider.get());
    injectCoreIntents(instance, coreIntentsProvider.get());
  }

  public static void injectDrawerMenu(SignInRedirectActivity instance, DrawerMenu drawerMenu) {
    // This is a plain field write, so drawerMenu must not be private for this same-package access
    // to compile.
    instance.drawerMenu = drawerMenu;
  }

  public static void injectCoreIntents(SignInRedirectActivity instance, CoreIntents coreIntents) {
    // The same rule applies here: coreIntents must be visible to this package.
    instance.coreIntents = coreIntents;
  }
}
