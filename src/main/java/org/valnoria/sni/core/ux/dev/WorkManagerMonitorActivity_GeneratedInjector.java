/*
 * Declares one method that takes a WorkManagerMonitorActivity to receive its injected members.
 */
package org.valnoria.sni.core.ux.dev;

public interface WorkManagerMonitorActivity_GeneratedInjector {
  void injectWorkManagerMonitorActivity(WorkManagerMonitorActivity workManagerMonitorActivity);
}
