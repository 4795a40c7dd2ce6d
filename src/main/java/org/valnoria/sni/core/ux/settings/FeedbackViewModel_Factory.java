/*
 * Builds FeedbackViewModel from five dependencies held as providers: a Context, Prefs,
 * RemoteConfig, NetworkUtil and FeedbackRemoteConfigSync. The constructor only stores the
 * providers. get resolves them and forwards the values to the static newInstance, which calls the
 * view model constructor. create is a static alternative to the constructor that takes the same
 * five providers.
 */
package org.valnoria.sni.core.ux.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync;
import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.prefs.Prefs;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<FeedbackRemoteConfigSync> feedbackRemoteConfigSyncProvider;

  public FeedbackViewModel_Factory(Provider<Context> contextProvider, Provider<Prefs> prefsProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FeedbackRemoteConfigSync> feedbackRemoteConfigSyncProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.feedbackRemoteConfigSyncProvider = feedbackRemoteConfigSyncProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Every call resolves all five providers in constructor order and returns a new
    // FeedbackViewModel. This factory keeps no instance between calls.
    return newInstance(contextProvider.get(), prefsProvider.get(), remoteConfigProvider.get(), networkUtilProvider.get(), feedbackRemoteConfigSyncProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FeedbackRemoteConfigSync> feedbackRemoteConfigSyncProvider) {
    // Each call allocates a new factory tied to these providers, so two calls never share one.
    return new FeedbackViewModel_Factory(contextProvider, prefsProvider, remoteConfigProvider, networkUtilProvider, feedbackRemoteConfigSyncProvider);
  }

  public static FeedbackViewModel newInstance(Context context, Prefs prefs,
      RemoteConfig remoteConfig, NetworkUtil networkUtil,
      FeedbackRemoteConfigSync feedbackRemoteConfigSync) {
    // The values go to the constructor unchanged. This factory performs no null checks.
    return new FeedbackViewModel(context, prefs, remoteConfig, networkUtil, feedbackRemoteConfigSync);
  }
}
