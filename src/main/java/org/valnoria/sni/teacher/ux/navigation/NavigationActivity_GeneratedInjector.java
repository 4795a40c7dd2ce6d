/*
 * Declares the method a component implements to inject a NavigationActivity.
 */
package org.valnoria.sni.teacher.ux.navigation;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity activity);
}
