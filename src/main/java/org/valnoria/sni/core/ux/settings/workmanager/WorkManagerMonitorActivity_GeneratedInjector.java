/*
 * Declares the single method through which a WorkManagerMonitorActivity receives its injected
 * dependencies.
 */
package org.valnoria.sni.core.ux.settings.workmanager;

public interface WorkManagerMonitorActivity_GeneratedInjector {
  void injectWorkManagerMonitorActivity(WorkManagerMonitorActivity workManagerMonitorActivity);
}
