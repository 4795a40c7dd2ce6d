/*
 * Adds the analytics worker's assisted factory to a Dagger map of worker factories, keyed by the
 * worker's fully qualified class name, so a lookup by that name finds this factory.
 */
package org.valnoria.sni.core.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AnalyticsSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.sni.core.work.AnalyticsSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AnalyticsSyncWorker_AssistedFactory factory);
}
