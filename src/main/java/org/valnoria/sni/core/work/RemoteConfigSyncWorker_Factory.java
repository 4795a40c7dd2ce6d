/*
 * Builds RemoteConfigSyncWorker objects by combining the run-time Context and WorkerParameters
 * with a RemoteConfig taken from an injected Provider. get asks the provider again on every call,
 * so whether workers share one RemoteConfig depends on how that provider is bound. newInstance is
 * the plain constructor call and takes an explicit RemoteConfig.
 */
package org.valnoria.sni.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.sni.core.model.config.RemoteConfig;

public final class RemoteConfigSyncWorker_Factory {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public RemoteConfigSyncWorker_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public RemoteConfigSyncWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, remoteConfigProvider.get());
  }

  public static RemoteConfigSyncWorker_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new RemoteConfigSyncWorker_Factory(remoteConfigProvider);
  }

  public static RemoteConfigSyncWorker newInstance(Context appContext, WorkerParameters workerParams,
      RemoteConfig remoteConfig) {
    return new RemoteConfigSyncWorker(appContext, workerParams, remoteConfig);
  }
}
