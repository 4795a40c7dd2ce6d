/*
 * Fills NewsDetailsActivity's six injected fields from six providers kept at construction.
 * injectMembers reads each provider once and writes the values. Four values (authentication
 * manager, core intents, data-state manager and OAuth refresh helper) go through
 * OAuthManagedActivity_MembersInjector's static helpers, which accept this activity. The other
 * two, external intents and remote config, go through this class's own static setters. Adding a
 * dependency means adding a provider field, a constructor and create parameter in matching order,
 * and a line in injectMembers.
 */
package org.valnoria.sni.institute.ux.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;

public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
  /**
   * Providers for the four values written through OAuthManagedActivity_MembersInjector's helpers;
   * this class does not write those fields itself.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  /**
   * Providers for the two fields this class writes directly.
   */
  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Parameter order must match create and any caller, since all six are positional and several
   * could be confused only by type.
   */
  public NewsDetailsActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.externalIntentsProvider = externalIntentsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<NewsDetailsActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new NewsDetailsActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, externalIntentsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(NewsDetailsActivity instance) {
    // The four helper calls come first, then this class's two setters; each provider is read
    // exactly once per injection.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    injectExternalIntents(instance, externalIntentsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Direct field write, so externalIntents must stay non-private and package-visible.
   */
  public static void injectExternalIntents(NewsDetailsActivity instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }

  /**
   * Direct field write, so remoteConfig must stay non-private and package-visible.
   */
  public static void injectRemoteConfig(NewsDetailsActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
