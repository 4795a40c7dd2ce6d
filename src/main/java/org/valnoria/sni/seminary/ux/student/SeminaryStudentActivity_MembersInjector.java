/*
 * Fills the injectable fields of a SeminaryStudentActivity from seven providers held since
 * construction. injectMembers calls get() once on each provider and writes each result into the
 * activity. The four fields handled by OAuthManagedActivity_MembersInjector are set first, through
 * that class's static helpers. The three fields specific to this activity are then set through the
 * static helpers below. Those helpers can also be called on their own to set a single field.
 */
package org.valnoria.sni.seminary.ux.student;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;
import org.valnoria.sni.core.ui.menu.DrawerMenu;
import org.valnoria.sni.core.util.FragmentUtil;

/**
 * Implements Dagger's MembersInjector so a component can fill an activity that it did not
 * construct itself.
 */
public final class SeminaryStudentActivity_MembersInjector implements MembersInjector<SeminaryStudentActivity> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<DrawerMenu> drawerMenuProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<FragmentUtil> fragmentUtilProvider;

  /**
   * Only stores the providers and does not call them, so no dependency is obtained until
   * injectMembers runs.
   */
  public SeminaryStudentActivity_MembersInjector(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<FragmentUtil> fragmentUtilProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.drawerMenuProvider = drawerMenuProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  /**
   * Static factory that does the same work as the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<SeminaryStudentActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<FragmentUtil> fragmentUtilProvider) {
    return new SeminaryStudentActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, drawerMenuProvider, seminaryPrefsProvider, fragmentUtilProvider);
  }

  @Override
  public void injectMembers(SeminaryStudentActivity instance) {
    // These four calls go through OAuthManagedActivity_MembersInjector, so the fields it sets are
    // reached through the helpers of that class rather than by direct assignment here.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    // The activity's own fields are written only after the four fields handled by
    // OAuthManagedActivity_MembersInjector.
    injectDrawerMenu(instance, drawerMenuProvider.get());
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so drawerMenu must stay accessible from this
   * package.
   */
  public static void injectDrawerMenu(SeminaryStudentActivity instance, DrawerMenu drawerMenu) {
    instance.drawerMenu = drawerMenu;
  }

  /**
   * Direct assignment with no check. A null passed here ends up in seminaryPrefs unchanged.
   */
  public static void injectSeminaryPrefs(SeminaryStudentActivity instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }

  /**
   * Direct assignment with no check, like the other two helpers. The field must stay visible from
   * this package.
   */
  public static void injectFragmentUtil(SeminaryStudentActivity instance,
      FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
