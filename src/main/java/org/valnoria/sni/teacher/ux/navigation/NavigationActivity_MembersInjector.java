/*
 * Fills the eight dependency fields of a NavigationActivity. This class repeats the parent
 * injectors' work rather than calling their injectMembers: four fields go through
 * OAuthManagedActivity_MembersInjector, drawerMenu and fragmentUtil through
 * TeacherDrawerActivity_MembersInjector, then navigationTrail and prefs through its own setters.
 * The constructor or create() only stores the providers, and values are fetched when injectMembers
 * runs.
 */
package org.valnoria.sni.teacher.ux.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;
import org.valnoria.sni.core.ui.menu.DrawerMenu;
import org.valnoria.sni.core.ui.navigation.NavigationTrail;
import org.valnoria.sni.core.util.FragmentUtil;
import org.valnoria.sni.teacher.ui.activity.TeacherDrawerActivity_MembersInjector;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<DrawerMenu> drawerMenuProvider;

  private final Provider<FragmentUtil> fragmentUtilProvider;

  /**
   * Only this provider and prefsProvider serve fields declared on NavigationActivity itself; a
   * field added to a parent injector is set here only if a matching setter call is added too,
   * because the parent's injectMembers is never invoked.
   */
  private final Provider<NavigationTrail> navigationTrailProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  public NavigationActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider, Provider<FragmentUtil> fragmentUtilProvider,
      Provider<NavigationTrail> navigationTrailProvider,
      Provider<UserPreferenceDataSource> prefsProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.drawerMenuProvider = drawerMenuProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.navigationTrailProvider = navigationTrailProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Returns the MembersInjector interface so callers see only injectMembers.
   */
  public static MembersInjector<NavigationActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider, Provider<FragmentUtil> fragmentUtilProvider,
      Provider<NavigationTrail> navigationTrailProvider,
      Provider<UserPreferenceDataSource> prefsProvider) {
    return new NavigationActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, drawerMenuProvider, fragmentUtilProvider, navigationTrailProvider, prefsProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // Parent-level fields are written first and NavigationActivity's own two last; an exception
    // from any provider leaves every later field unassigned.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    // Accepts a NavigationActivity because these static setters take a TeacherDrawerActivity, of
    // which NavigationActivity must be a subtype.
    TeacherDrawerActivity_MembersInjector.injectDrawerMenu(instance, drawerMenuProvider.get());
    TeacherDrawerActivity_MembersInjector.injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectNavigationTrail(instance, navigationTrailProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns directly without a null check; the stored NavigationTrail is whatever the provider
   * returned at injection time.
   */
  public static void injectNavigationTrail(NavigationActivity instance,
      NavigationTrail navigationTrail) {
    instance.navigationTrail = navigationTrail;
  }

  /**
   * prefs has the same UserPreferenceDataSource type that NavigationViewModel_Factory passes to
   * NavigationViewModel; whether both end up with one shared object depends on how that type is
   * bound.
   */
  public static void injectPrefs(NavigationActivity instance, UserPreferenceDataSource prefs) {
    instance.prefs = prefs;
  }
}
