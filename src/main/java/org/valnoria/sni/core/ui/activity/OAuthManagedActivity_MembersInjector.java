/*
 * Sets the four injected fields of an OAuthManagedActivity once the activity has been created: an
 * authentication manager, the core intents, a data-state manager and a refresh-redirect helper.
 * injectMembers reads each provider once and writes the result through a static helper per field.
 * Those helpers are public so that injectors for subclasses, such as DrawerActivity's, can reuse
 * them for the inherited fields.
 */
package org.valnoria.sni.core.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;

public final class OAuthManagedActivity_MembersInjector implements MembersInjector<OAuthManagedActivity> {
  /**
   * There is one provider per injected field. The providers are stored rather than resolved, so
   * their values are fetched only at injection time.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  public OAuthManagedActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider, Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
  }

  public static MembersInjector<OAuthManagedActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider, Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider) {
    return new OAuthManagedActivity_MembersInjector(authManagerProvider, coreIntentsProvider,
        dataStateManagerProvider, oAuthRefreshRedirectHelperProvider);
  }

  @Override
  public void injectMembers(OAuthManagedActivity instance) {
    // The four writes do not depend on one another, since each helper only assigns one field.
    injectAuthManager(instance, authManagerProvider.get());
    injectCoreIntents(instance, coreIntentsProvider.get());
    injectDataStateManager(instance, dataStateManagerProvider.get());
    injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
  }

  /**
   * This is public and static so subclass injectors can set the field without an instance of this
   * injector. The direct assignment requires the field to be non-private.
   */
  public static void injectAuthManager(OAuthManagedActivity instance,
      AuthenticationManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectCoreIntents(OAuthManagedActivity instance, CoreIntents coreIntents) {
    instance.coreIntents = coreIntents;
  }

  public static void injectDataStateManager(OAuthManagedActivity instance,
      DataStateManager dataStateManager) {
    instance.dataStateManager = dataStateManager;
  }

  /**
   * Stores the helper exactly as given, including null, with no check.
   */
  public static void injectOAuthRefreshRedirectHelper(OAuthManagedActivity instance,
      OAuthRefreshRedirectHelper oAuthRefreshRedirectHelper) {
    instance.oAuthRefreshRedirectHelper = oAuthRefreshRedirectHelper;
  }
}
