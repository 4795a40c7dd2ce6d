/*
 * Implements the remote-config worker's assisted factory by passing the run-time Context and
 * WorkerParameters to RemoteConfigSyncWorker_Factory. That factory adds the injected RemoteConfig.
 * The static create wraps one implementation in a Dagger InstanceFactory, so the Provider returns
 * that same object each time.
 */
package org.valnoria.sni.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RemoteConfigSyncWorker_AssistedFactory_Impl implements RemoteConfigSyncWorker_AssistedFactory {
  private final RemoteConfigSyncWorker_Factory delegateFactory;

  RemoteConfigSyncWorker_AssistedFactory_Impl(RemoteConfigSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemoteConfigSyncWorker create(Context context, WorkerParameters parameters) {
    // Each call yields a new worker, with its RemoteConfig fetched by the delegate at that moment.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RemoteConfigSyncWorker_AssistedFactory> create(
      RemoteConfigSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoteConfigSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
