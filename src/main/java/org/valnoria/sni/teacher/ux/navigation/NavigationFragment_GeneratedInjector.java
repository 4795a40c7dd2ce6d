/*
 * Declares the method a component implements to inject a NavigationFragment.
 */
package org.valnoria.sni.teacher.ux.navigation;

public interface NavigationFragment_GeneratedInjector {
  void injectNavigationFragment(NavigationFragment fragment);
}
