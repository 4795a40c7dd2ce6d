/*
 * Fills the injectable fields of a CoursesOfferedActivity from ten providers. injectMembers first
 * sets the four fields handled by OAuthManagedActivity_MembersInjector: the authentication
 * manager, core intents, data state manager and OAuth refresh redirect helper. It then sets the
 * six fields written by this class's own static setters. Each provider is asked once per
 * injection, in the order the fields are declared. Every setter is a plain assignment, so the
 * fields must be visible from this package.
 */
package org.valnoria.sni.institute.ux.courses.offered;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.analytics.Analytics;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;
import org.valnoria.sni.core.ui.locations.LocationsSelector;
import org.valnoria.sni.institute.InstituteIntents;

public final class CoursesOfferedActivity_MembersInjector implements MembersInjector<CoursesOfferedActivity> {
  /**
   * The first four providers feed the OAuthManagedActivity_MembersInjector setters; this class has
   * no setters of its own for them.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  /**
   * The remaining six providers, from here to remoteConfigProvider, feed the setters declared
   * below.
   */
  private final Provider<LocationsSelector> locationsSelectorProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<InstituteIntents> instituteIntentsProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Stores the ten providers without calling any of them, so building the injector never resolves
   * a dependency.
   */
  public CoursesOfferedActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<InstituteIntents> instituteIntentsProvider,
      Provider<ExternalIntents> externalIntentsProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.locationsSelectorProvider = locationsSelectorProvider;
    this.prefsProvider = prefsProvider;
    this.instituteIntentsProvider = instituteIntentsProvider;
    this.externalIntentsProvider = externalIntentsProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Only forwards to the constructor, in the same argument order; no provider is asked for a value
   * until injectMembers runs.
   */
  public static MembersInjector<CoursesOfferedActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<InstituteIntents> instituteIntentsProvider,
      Provider<ExternalIntents> externalIntentsProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new CoursesOfferedActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, locationsSelectorProvider, prefsProvider, instituteIntentsProvider, externalIntentsProvider, analyticsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(CoursesOfferedActivity instance) {
    // Fields handled by OAuthManagedActivity_MembersInjector are written first, before any of this
    // class's own fields.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    // The activity's own fields follow in declaration order: locations selector, preferences,
    // institute intents, external intents, analytics, then remote config.
    injectLocationsSelector(instance, locationsSelectorProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectInstituteIntents(instance, instituteIntentsProvider.get());
    injectExternalIntents(instance, externalIntentsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // Nothing is checked after the writes; a provider that throws stops injection part way and
    // leaves the later fields unset.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Public and static so that a single field can be set without building the injector; each of the
   * six setters works the same way.
   */
  public static void injectLocationsSelector(CoursesOfferedActivity instance,
      LocationsSelector locationsSelector) {
    // No null check; a null value is stored as is.
    instance.locationsSelector = locationsSelector;
  }

  public static void injectPrefs(CoursesOfferedActivity instance, UserPreferenceDataSource prefs) {
    instance.prefs = prefs;
  }

  public static void injectInstituteIntents(CoursesOfferedActivity instance,
      InstituteIntents instituteIntents) {
    instance.instituteIntents = instituteIntents;
  }

  public static void injectExternalIntents(CoursesOfferedActivity instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }

  public static void injectAnalytics(CoursesOfferedActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Last field set; once injectMembers reaches this call and it returns, all ten fields of the
   * instance have been written.
   */
  public static void injectRemoteConfig(CoursesOfferedActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
