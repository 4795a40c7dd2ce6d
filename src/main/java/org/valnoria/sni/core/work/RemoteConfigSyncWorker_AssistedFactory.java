/*
 * Declares the Dagger assisted factory that builds a RemoteConfigSyncWorker from the Context and
 * WorkerParameters given when the worker is created.
 */
package org.valnoria.sni.core.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RemoteConfigSyncWorker_AssistedFactory extends WorkerAssistedFactory<RemoteConfigSyncWorker> {
}
