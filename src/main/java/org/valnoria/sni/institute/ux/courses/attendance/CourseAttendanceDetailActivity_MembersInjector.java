/*
 * Fills the injected fields of a CourseAttendanceDetailActivity from five providers. injectMembers
 * first sets four fields through the static setters of OAuthManagedActivity_MembersInjector, which
 * accept this activity as an OAuthManagedActivity. It then sets externalIntents, the one field
 * declared on the activity itself. Each call pulls a value from every provider again, so injecting
 * the same activity twice replaces all five fields.
 */
package org.valnoria.sni.institute.ux.courses.attendance;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;

public final class CourseAttendanceDetailActivity_MembersInjector implements MembersInjector<CourseAttendanceDetailActivity> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  public CourseAttendanceDetailActivity_MembersInjector(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.externalIntentsProvider = externalIntentsProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface;
   * provider order must match the constructor's parameters.
   */
  public static MembersInjector<CourseAttendanceDetailActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    return new CourseAttendanceDetailActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, externalIntentsProvider);
  }

  @Override
  public void injectMembers(CourseAttendanceDetailActivity instance) {
    // All five assignments finish before injectMembers returns, so the activity can use any of
    // them afterwards.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  /**
   * Assigns the field directly, which needs externalIntents to be visible from this package; the
   * argument is stored without a null check.
   */
  public static void injectExternalIntents(CourseAttendanceDetailActivity instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }
}
