/*
 * Fills the members of a SettingsActivity. Four providers feed fields declared for
 * OAuthManagedActivity, through that class's static injector methods. A fifth provider feeds this
 * class's own FragmentUtil field. The constructor stores the providers, and injectMembers resolves
 * each one once per call and applies the values.
 */
package org.valnoria.sni.core.ux.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper;
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity_MembersInjector;
import org.valnoria.sni.core.util.FragmentUtil;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider;

  private final Provider<FragmentUtil> fragmentUtilProvider;

  public SettingsActivity_MembersInjector(Provider<AuthenticationManager> authManagerProvider,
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

  public static MembersInjector<SettingsActivity> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CoreIntents> coreIntentsProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<OAuthRefreshRedirectHelper> oAuthRefreshRedirectHelperProvider,
      Provider<FragmentUtil> fragmentUtilProvider) {
    return new SettingsActivity_MembersInjector(authManagerProvider, coreIntentsProvider, dataStateManagerProvider, oAuthRefreshRedirectHelperProvider, fragmentUtilProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The first four setters are OAuthManagedActivity_MembersInjector's static methods, which
    // receive this SettingsActivity directly. Those fields are set before the class's own field.
    OAuthManagedActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectCoreIntents(instance, coreIntentsProvider.get());
    OAuthManagedActivity_MembersInjector.injectDataStateManager(instance, dataStateManagerProvider.get());
    OAuthManagedActivity_MembersInjector.injectOAuthRefreshRedirectHelper(instance, oAuthRefreshRedirectHelperProvider.get());
    // The subclass field is set last. Each call to injectMembers overwrites all five fields with
    // values resolved anew.
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  /**
   * The field is written directly, so it must not be private. A null argument is stored unchanged.
   */
  public static void injectFragmentUtil(SettingsActivity instance, FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }
}
