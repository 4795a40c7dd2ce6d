/*
 * Sets the injected fields of AboutActivity from six providers given at construction.
 * injectMembers asks each provider for a value in turn. The first four values go to fields handled
 * by OAuthManagedActivity's injector, and then prefs and analytics are written directly onto the
 * activity. The static create method and the static per-field methods let generated code build the
 * injector or set a single field.
 */
package org.valnoria.sni.institute.ux.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.analytics.Analytics;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.prefs.Prefs;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  // Providers are held instead of values, so each injectMembers call gets whatever instance the
  // provider returns at that moment.
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Analytics> analyticsProvider;

  public AboutActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<Prefs> prefsProvider, Provider<Analytics> analyticsProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AuthenticationManager> authManagerProvider, Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<Prefs> prefsProvider, Provider<Analytics> analyticsProvider) {
    // Arguments are passed in the constructor's parameter order, and each provider has a distinct
    // type, so a swapped pair would not compile.
    return new AboutActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, prefsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The fields handled by OAuthManagedActivity's injector are set before this class's own two
    // fields.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("org.valnoria.sni.institute.ux.about.AboutActivity.prefs")
  public static void injectPrefs(AboutActivity instance, Prefs prefs) {
    // This writes the field directly, so the field must be reachable from this package. The
    // annotation records which field the method sets.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("org.valnoria.sni.institute.ux.about.AboutActivity.analytics")
  public static void injectAnalytics(AboutActivity instance, Analytics analytics) {
    // Writes the analytics field directly, in the same way injectPrefs writes prefs.
    instance.analytics = analytics;
  }
}
