/*
 * Dagger Factory that builds a SILifeCycleCallbacks from four dependencies, each supplied by its
 * own Provider. The constructor or create() stores the Providers; get() pulls one value from each,
 * in constructor-argument order, and passes them to newInstance, which calls the
 * SILifeCycleCallbacks constructor directly.
 */
package org.valnoria.sni;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.ldsaccount.prefs.PinUtil;
import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;

public final class SILifeCycleCallbacks_Factory implements Factory<SILifeCycleCallbacks> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<UserPreferenceDataSource> appPrefsProvider;

  private final Provider<PinUtil> pinUtilProvider;

  private final Provider<CoreIntents> coreIntentsProvider;

  public SILifeCycleCallbacks_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserPreferenceDataSource> appPrefsProvider, Provider<PinUtil> pinUtilProvider,
      Provider<CoreIntents> coreIntentsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.pinUtilProvider = pinUtilProvider;
    this.coreIntentsProvider = coreIntentsProvider;
  }

  /**
   * There is no caching here: every get() calls all four Providers and constructs a new
   * SILifeCycleCallbacks, so any reuse of one instance must happen outside this class.
   */
  @Override
  public SILifeCycleCallbacks get() {
    return newInstance(remoteConfigProvider.get(), appPrefsProvider.get(), pinUtilProvider.get(), coreIntentsProvider.get());
  }

  public static SILifeCycleCallbacks_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserPreferenceDataSource> appPrefsProvider, Provider<PinUtil> pinUtilProvider,
      Provider<CoreIntents> coreIntentsProvider) {
    return new SILifeCycleCallbacks_Factory(remoteConfigProvider, appPrefsProvider, pinUtilProvider, coreIntentsProvider);
  }

  /**
   * Usable without Providers when the four objects are already at hand; the argument order must
   * match the constructor's.
   */
  public static SILifeCycleCallbacks newInstance(RemoteConfig remoteConfig,
      UserPreferenceDataSource appPrefs, PinUtil pinUtil, CoreIntents coreIntents) {
    return new SILifeCycleCallbacks(remoteConfig, appPrefs, pinUtil, coreIntents);
  }
}
