/*
 * Fills nine injectable fields of a ParentActivity from nine providers held since construction.
 * injectMembers asks each provider for one value per call and writes it into the activity. The
 * first four values go through OAuthManagedActivity_MembersInjector's static helpers, and the
 * remaining five go through this class's own static setters. Those setters also work on their own,
 * so other code can set a single field without holding a provider.
 */
package org.valnoria.sni.seminary.ux.parent;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;
import org.valnoria.sni.core.ui.menu.DrawerMenu;
import org.valnoria.sni.seminary.SeminaryIntents;

public final class ParentActivity_MembersInjector implements MembersInjector<ParentActivity> {
  /**
   * The providers are kept rather than their values, so every injectMembers call asks them again.
   * Whether the same object comes back each time depends on the provider.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<DrawerMenu> drawerMenuProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  private final Provider<SeminaryIntents> seminaryIntentsProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Each provider is stored without a check, so a null provider fails with a NullPointerException
   * only when injectMembers calls get() on it.
   */
  public ParentActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.drawerMenuProvider = drawerMenuProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
    this.seminaryIntentsProvider = seminaryIntentsProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Same as calling the constructor with the arguments in the same order. Every parameter is a
   * Provider of a different type, so a swapped argument fails to compile rather than at run time.
   */
  public static MembersInjector<ParentActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<DrawerMenu> drawerMenuProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ParentActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, drawerMenuProvider, siAppTokenManagerProvider, seminaryIntentsProvider, seminaryPrefsProvider, remoteConfigProvider);
  }

  /**
   * The order is fixed: the four OAuthManagedActivity_MembersInjector fields are set before the
   * five that follow. Each get() runs once per call, and if one throws, every field after it stays
   * as it was.
   */
  @Override
  public void injectMembers(ParentActivity instance) {
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    injectDrawerMenu(instance, drawerMenuProvider.get());
    injectSiAppTokenManager(instance, siAppTokenManagerProvider.get());
    injectSeminaryIntents(instance, seminaryIntentsProvider.get());
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so a null argument is stored as given. The
   * field must be visible to this class's package.
   */
  public static void injectDrawerMenu(ParentActivity instance, DrawerMenu drawerMenu) {
    instance.drawerMenu = drawerMenu;
  }

  public static void injectSiAppTokenManager(ParentActivity instance,
      SIAppTokenManager siAppTokenManager) {
    instance.siAppTokenManager = siAppTokenManager;
  }

  public static void injectSeminaryIntents(ParentActivity instance,
      SeminaryIntents seminaryIntents) {
    instance.seminaryIntents = seminaryIntents;
  }

  public static void injectSeminaryPrefs(ParentActivity instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }

  /**
   * Like the other setters, this replaces whatever the field already held, so a second
   * injectMembers call overwrites all nine fields.
   */
  public static void injectRemoteConfig(ParentActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
