/*
 * Sets the injected fields of an already constructed RecordDetailActivity from five stored
 * providers. injectMembers draws one value from each provider per call. It passes the
 * authentication manager, core intents, data-state manager and OAuth refresh helper to the static
 * setters of OAuthManagedActivity_MembersInjector. It then sets seminaryPrefs through this class's
 * own static injectSeminaryPrefs. create wraps a set of providers in a new injector. The providers
 * are stored once and never replaced.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;

public final class RecordDetailActivity_MembersInjector implements MembersInjector<RecordDetailActivity> {
  /**
   * Providers are kept instead of values so that each injection asks for its dependencies at
   * injection time rather than at injector construction.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  public RecordDetailActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  public static MembersInjector<RecordDetailActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new RecordDetailActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, seminaryPrefsProvider);
  }

  @Override
  public void injectMembers(RecordDetailActivity instance) {
    // Each provider's get() runs once per injectMembers call. A provider that creates new objects
    // therefore gives every injected activity its own instances.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    // The preferences field is set last, after the four fields handled by
    // OAuthManagedActivity_MembersInjector.
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector instance, as injectMembers does
   * above. The argument is assigned without a null check.
   */
  public static void injectSeminaryPrefs(RecordDetailActivity instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }
}
