/*
 * Fills the injected fields of a DrawerActivity after it exists, since Android creates activities
 * itself and Dagger cannot pass them through a constructor. injectMembers first sets the four
 * fields declared for OAuthManagedActivity by calling that class's static injector helpers, then
 * sets drawerMenu and fragmentUtil through the two helpers here. Each provider is read once per
 * injection, and the fields are written directly, so they cannot be private.
 */
package org.valnoria.sni.core.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.menu.DrawerMenu;
import org.valnoria.sni.core.util.FragmentUtil;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  /**
   * The first four providers cover the fields inherited from OAuthManagedActivity. The last two
   * cover the fields declared on DrawerActivity itself.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<DrawerMenu> drawerMenuProvider;

  private final Provider<FragmentUtil> fragmentUtilProvider;

  public DrawerActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider, Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider, Provider<FragmentUtil> fragmentUtilProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.drawerMenuProvider = drawerMenuProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static MembersInjector<DrawerActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider, Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider, Provider<FragmentUtil> fragmentUtilProvider) {
    return new DrawerActivity_MembersInjector(authManagerProvider, coreIntentsProvider,
        dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, drawerMenuProvider,
        fragmentUtilProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    // The inherited fields are set through OAuthManagedActivity_MembersInjector's public static
    // helpers, so this injector needs no copies of those setters.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance,
        dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance,
        oAuthRefreshRedirectHelperProvider.get());
    // The drawer-specific fields are written after the inherited ones. Each provider's get() runs
    // once for each activity injected.
    injectDrawerMenu(instance, drawerMenuProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * Assigns the field directly, which is why drawerMenu must be visible in this package. A null
   * argument is stored as given.
   */
  public static void injectDrawerMenu(DrawerActivity instance, DrawerMenu drawerMenu) {
    instance.drawerMenu = drawerMenu;
  }

  public static void injectFragmentUtil(DrawerActivity instance, FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
