/*
 * Builds AnalyticsSyncWorker objects. The worker needs only the Context and WorkerParameters
 * supplied when it is created, so this factory has no fields and get simply forwards to
 * newInstance, which calls the constructor.
 */
package org.valnoria.sni.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class AnalyticsSyncWorker_Factory {
  public AnalyticsSyncWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams);
  }

  public static AnalyticsSyncWorker_Factory create() {
    return new AnalyticsSyncWorker_Factory();
  }

  public static AnalyticsSyncWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new AnalyticsSyncWorker(appContext, workerParams);
  }
}
