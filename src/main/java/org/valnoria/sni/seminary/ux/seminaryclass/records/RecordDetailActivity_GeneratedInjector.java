/*
 * Declares the method through which dependencies are injected into a RecordDetailActivity.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records;

public interface RecordDetailActivity_GeneratedInjector {
  void injectRecordDetailActivity(RecordDetailActivity recordDetailActivity);
}
