/*
 * Implements the analytics worker's assisted factory by passing the run-time Context and
 * WorkerParameters straight to AnalyticsSyncWorker_Factory. The static create wraps one
 * implementation in a Dagger InstanceFactory, so that Provider hands back the same factory object
 * on every call.
 */
package org.valnoria.sni.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AnalyticsSyncWorker_AssistedFactory_Impl implements AnalyticsSyncWorker_AssistedFactory {
  private final AnalyticsSyncWorker_Factory delegateFactory;

  AnalyticsSyncWorker_AssistedFactory_Impl(AnalyticsSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsSyncWorker create(Context context, WorkerParameters parameters) {
    // Keeps no state of its own. Each call yields a new worker built by the delegate.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<AnalyticsSyncWorker_AssistedFactory> create(
      AnalyticsSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
