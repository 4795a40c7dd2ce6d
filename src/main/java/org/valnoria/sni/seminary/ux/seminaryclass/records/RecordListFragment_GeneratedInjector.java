/*
 * Declares the method through which dependencies are injected into a RecordListFragment.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records;

public interface RecordListFragment_GeneratedInjector {
  void injectRecordListFragment(RecordListFragment recordListFragment);
}
