/*
 * Injects dependencies into the fields of a TeacherStudentActivity. Five providers are held.
 * injectMembers asks each provider for a value and passes the four values tied to
 * OAuthManagedActivity to that class's static injector methods, then sets the activity's own
 * fragmentUtil field. Each injectMembers call queries every provider again, so whether the same
 * objects come back depends on the providers passed to create.
 */
package org.valnoria.sni.teacher.ux.student;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;
import org.valnoria.sni.core.util.FragmentUtil;

public final class TeacherStudentActivity_MembersInjector implements MembersInjector<TeacherStudentActivity> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<FragmentUtil> fragmentUtilProvider;

  public TeacherStudentActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<FragmentUtil> fragmentUtilProvider) {
    this.authManagerProvider = authManagerProvider;
    this.coreIntentsProvider = coreIntentsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.oAuthRefreshRedirectHelperProvider = oAuthRefreshRedirectHelperProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  /**
   * Builds an injector that keeps the providers without calling them; values are fetched only when
   * injectMembers runs.
   */
  public static MembersInjector<TeacherStudentActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<FragmentUtil> fragmentUtilProvider) {
    return new TeacherStudentActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, fragmentUtilProvider);
  }

  @Override
  public void injectMembers(TeacherStudentActivity instance) {
    // The inherited fields are set through the static methods of
    // OAuthManagedActivity_MembersInjector, which receive this activity as the instance to fill.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    // The activity's own field is set last, after the four inherited ones.
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * Static and assigns the field directly, so fragmentUtil must not be private. It can also be
   * called with a value directly, without a provider.
   */
  public static void injectFragmentUtil(TeacherStudentActivity instance, FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
