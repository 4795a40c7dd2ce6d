/*
 * Fills the injected fields of a CourseDetailsActivity from seven Dagger providers. injectMembers
 * first sets four fields through the static injectors of OAuthManagedActivity_MembersInjector. It
 * then sets the three fields written by this class: externalIntents, instituteIntents and
 * remoteConfig. Each provider is asked for exactly one value per injectMembers call. The static
 * inject methods write one field each and can be called on their own, for example by another
 * injector.
 */
package org.valnoria.sni.institute.ux.courses.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;
import org.valnoria.sni.institute.InstituteIntents;

public final class CourseDetailsActivity_MembersInjector implements MembersInjector<CourseDetailsActivity> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<InstituteIntents> instituteIntentsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public CourseDetailsActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<InstituteIntents> instituteIntentsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.externalIntentsProvider = externalIntentsProvider;
    this.instituteIntentsProvider = instituteIntentsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Takes the seven providers in the same order as the constructor. Because their types all
   * differ, passing them in a wrong order fails to compile rather than misbinding.
   */
  public static MembersInjector<CourseDetailsActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<InstituteIntents> instituteIntentsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new CourseDetailsActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, externalIntentsProvider, instituteIntentsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(CourseDetailsActivity instance) {
    // These four fields are set through OAuthManagedActivity_MembersInjector, not by direct
    // assignment here, so any change to how that injector writes them changes what this activity
    // receives.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    // The remaining three fields are written by this class's own static methods below, after the
    // four above are already set.
    injectExternalIntents(instance, externalIntentsProvider.get());
    injectInstituteIntents(instance, instituteIntentsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectExternalIntents(CourseDetailsActivity instance,
      ExternalIntents externalIntents) {
    // This is a direct field write, so externalIntents must stay non-private and visible in this
    // package or this line fails to compile.
    instance.externalIntents = externalIntents;
  }

  public static void injectInstituteIntents(CourseDetailsActivity instance,
      InstituteIntents instituteIntents) {
    instance.instituteIntents = instituteIntents;
  }

  public static void injectRemoteConfig(CourseDetailsActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
