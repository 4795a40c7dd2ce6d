/*
 * Fills four fields of an AccountSettingsFragment: core intents, a PinUtil, AuthTokenPrefs and a
 * DataStateManager. The constructor stores one provider per field. injectMembers resolves each
 * provider and passes the value to a matching static setter, which assigns the field directly. The
 * setters are public and static, so other code can set a single field without building an
 * injector.
 */
package org.valnoria.sni.core.ux.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.ldsaccount.prefs.PinUtil;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.impersonation.AuthTokenPrefs;

/**
 * The four providers are final and fixed at construction, so one injector always supplies the same
 * sources.
 */
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<PinUtil> pinUtilProvider;

  private final Provider<AuthTokenPrefs> authTokenPrefsProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  public AccountSettingsFragment_MembersInjector(Provider<CoreIntents> coreIntentsProvider,
      Provider<PinUtil> pinUtilProvider, Provider<AuthTokenPrefs> authTokenPrefsProvider,
      Provider<DataStateManager> dataStateManagerProvider) {
    this.coreIntentsProvider = coreIntentsProvider;
    this.pinUtilProvider = pinUtilProvider;
    this.authTokenPrefsProvider = authTokenPrefsProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<CoreIntents> coreIntentsProvider, Provider<PinUtil> pinUtilProvider,
      Provider<AuthTokenPrefs> authTokenPrefsProvider,
      Provider<DataStateManager> dataStateManagerProvider) {
    return new AccountSettingsFragment_MembersInjector(coreIntentsProvider, pinUtilProvider, authTokenPrefsProvider, dataStateManagerProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // Each provider is read once per call and the fields are set in declaration order. Calling
    // injectMembers again overwrites all four fields with freshly resolved values.
    injectCoreIntents(instance, coreIntentsProvider.get());
    injectPinUtil(instance, pinUtilProvider.get());
    injectAuthTokenPrefs(instance, authTokenPrefsProvider.get());
    injectDataStateManager(instance, dataStateManagerProvider.get());
  }

  /**
   * The field is assigned directly, so it cannot be private. Any earlier value is replaced, even
   * with null.
   */
  public static void injectCoreIntents(AccountSettingsFragment instance, CoreIntents coreIntents) {
    instance.coreIntents = coreIntents;
  }

  public static void injectPinUtil(AccountSettingsFragment instance, PinUtil pinUtil) {
    instance.pinUtil = pinUtil;
  }

  public static void injectAuthTokenPrefs(AccountSettingsFragment instance,
      AuthTokenPrefs authTokenPrefs) {
    instance.authTokenPrefs = authTokenPrefs;
  }

  public static void injectDataStateManager(AccountSettingsFragment instance,
      DataStateManager dataStateManager) {
    instance.dataStateManager = dataStateManager;
  }
}
