/*
 * Supplies AppUpgradeUtil objects to Dagger. get() asks prefsProvider for the
 * UserPreferenceDataSource at that moment and passes it to a new AppUpgradeUtil, so whether the
 * preferences object is shared is decided by the provider, not here.
 */
package org.valnoria.sni.core.util.upgrade;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;

public final class AppUpgradeUtil_Factory implements Factory<AppUpgradeUtil> {
  private final Provider<UserPreferenceDataSource> prefsProvider;

  public AppUpgradeUtil_Factory(Provider<UserPreferenceDataSource> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppUpgradeUtil get() {
    return newInstance(prefsProvider.get());
  }

  public static AppUpgradeUtil_Factory create(Provider<UserPreferenceDataSource> prefsProvider) {
    return new AppUpgradeUtil_Factory(prefsProvider);
  }

  /**
   * Builds without a provider, for callers that already hold the preferences object.
   */
  public static AppUpgradeUtil newInstance(UserPreferenceDataSource prefs) {
    return new AppUpgradeUtil(prefs);
  }
}
