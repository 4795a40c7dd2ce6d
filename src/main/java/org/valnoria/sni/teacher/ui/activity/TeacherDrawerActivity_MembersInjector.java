/*
 * Fills the dependency fields of a TeacherDrawerActivity after the activity exists, since its
 * constructor does not receive them. The constructor or create() only stores six providers, and
 * injectMembers later pulls one value from each and writes it into the instance. The four fields
 * handled by OAuthManagedActivity_MembersInjector are set first, then drawerMenu and fragmentUtil
 * through this class's static setters, which NavigationActivity_MembersInjector also calls.
 */
package org.valnoria.sni.teacher.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;
import org.valnoria.sni.core.ui.menu.DrawerMenu;
import org.valnoria.sni.core.util.FragmentUtil;

public final class TeacherDrawerActivity_MembersInjector implements MembersInjector<TeacherDrawerActivity> {
  /**
   * Providers are queried on each injectMembers call, not when this injector is built, so values
   * are resolved only when an activity is actually injected.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<DrawerMenu> drawerMenuProvider;

  private final Provider<FragmentUtil> fragmentUtilProvider;

  public TeacherDrawerActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider, Provider<FragmentUtil> fragmentUtilProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.drawerMenuProvider = drawerMenuProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  /**
   * Same result as the constructor, but typed as the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<TeacherDrawerActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider, Provider<FragmentUtil> fragmentUtilProvider) {
    return new TeacherDrawerActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, drawerMenuProvider, fragmentUtilProvider);
  }

  @Override
  public void injectMembers(TeacherDrawerActivity instance) {
    // Calls run in a fixed order: the four OAuthManagedActivity fields, then drawerMenu, then
    // fragmentUtil. If any provider throws, every field after it stays unassigned.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    injectDrawerMenu(instance, drawerMenuProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * Writes the field directly, so drawerMenu must be visible from this package; a null argument is
   * stored as is, with no check.
   */
  public static void injectDrawerMenu(TeacherDrawerActivity instance, DrawerMenu drawerMenu) {
    instance.drawerMenu = drawerMenu;
  }

  public static void injectFragmentUtil(TeacherDrawerActivity instance, FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
