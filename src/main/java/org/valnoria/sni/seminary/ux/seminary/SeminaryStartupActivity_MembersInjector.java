/*
 * Fills the dependency fields of a SeminaryStartupActivity from seven providers. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers runs.
 * injectMembers first sets the four fields that come through OAuthManagedActivity, using that
 * class's injector helpers. It then sets the activity's own drawer menu, seminary preferences and
 * seminary intents through the static helpers below. Each provider's get is called once per
 * injectMembers call.
 */
package org.valnoria.sni.seminary.ux.seminary;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;
import org.valnoria.sni.core.ui.menu.DrawerMenu;
import org.valnoria.sni.seminary.SeminaryIntents;

public final class SeminaryStartupActivity_MembersInjector implements MembersInjector<SeminaryStartupActivity> {
  /**
   * Providers are kept instead of values so that each injection pulls its values at injection
   * time; these final fields are never reassigned after construction.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<DrawerMenu> drawerMenuProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<SeminaryIntents> seminaryIntentsProvider;

  public SeminaryStartupActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.drawerMenuProvider = drawerMenuProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.seminaryIntentsProvider = seminaryIntentsProvider;
  }

  /**
   * Same as calling the constructor; the arguments are passed positionally, so their order must
   * match the constructor's exactly.
   */
  public static MembersInjector<SeminaryStartupActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider) {
    return new SeminaryStartupActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, drawerMenuProvider, seminaryPrefsProvider, seminaryIntentsProvider);
  }

  @Override
  public void injectMembers(SeminaryStartupActivity instance) {
    // The four OAuthManagedActivity fields are set first, then the activity's own; the helpers
    // below store whatever they are given, with no null check.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    injectDrawerMenu(instance, drawerMenuProvider.get());
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    injectSeminaryIntents(instance, seminaryIntentsProvider.get());
  }

  /**
   * Assigns the activity's field directly, so drawerMenu cannot be private; calling this alone
   * sets just that one field.
   */
  public static void injectDrawerMenu(SeminaryStartupActivity instance, DrawerMenu drawerMenu) {
    instance.drawerMenu = drawerMenu;
  }

  public static void injectSeminaryPrefs(SeminaryStartupActivity instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }

  /**
   * Like the other two helpers, it overwrites any value already in the field.
   */
  public static void injectSeminaryIntents(SeminaryStartupActivity instance,
      SeminaryIntents seminaryIntents) {
    instance.seminaryIntents = seminaryIntents;
  }
}
