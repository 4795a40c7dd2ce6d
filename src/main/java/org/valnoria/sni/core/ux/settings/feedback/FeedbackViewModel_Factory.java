/*
 * Builds FeedbackViewModel instances from six dependencies. The factory holds one Provider for
 * each constructor argument. get() asks every provider for a value and forwards all six to the
 * static newInstance, which calls the constructor. create() is a static equivalent of the public
 * constructor. Nothing is cached, so each get() call produces a new view model and one new request
 * to each provider.
 */
package org.valnoria.sni.core.ux.settings.feedback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync;
import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  /**
   * All six provider fields are set once in the constructor and read again on every get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeedbackRemoteConfigSync> feedbackRemoteConfigSyncProvider;

  private final Provider<LeaderRepository> leaderRepositoryProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public FeedbackViewModel_Factory(Provider<Context> contextProvider,
      Provider<FeedbackRemoteConfigSync> feedbackRemoteConfigSyncProvider,
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.feedbackRemoteConfigSyncProvider = feedbackRemoteConfigSyncProvider;
    this.leaderRepositoryProvider = leaderRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Providers are queried from left to right: context, remote config sync, leader repository,
    // preferences, network util, then remote config. If one of them throws, construction stops
    // before the view model exists.
    return newInstance(contextProvider.get(), feedbackRemoteConfigSyncProvider.get(), leaderRepositoryProvider.get(), prefsProvider.get(), networkUtilProvider.get(), remoteConfigProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FeedbackRemoteConfigSync> feedbackRemoteConfigSyncProvider,
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new FeedbackViewModel_Factory(contextProvider, feedbackRemoteConfigSyncProvider, leaderRepositoryProvider, prefsProvider, networkUtilProvider, remoteConfigProvider);
  }

  /**
   * Takes ready instances instead of providers, so a caller that already holds all six
   * dependencies can build the view model directly.
   */
  public static FeedbackViewModel newInstance(Context context,
      FeedbackRemoteConfigSync feedbackRemoteConfigSync, LeaderRepository leaderRepository,
      UserPreferenceDataSource prefs, NetworkUtil networkUtil, RemoteConfig remoteConfig) {
    return new FeedbackViewModel(context, feedbackRemoteConfigSync, leaderRepository, prefs, networkUtil, remoteConfig);
  }
}
