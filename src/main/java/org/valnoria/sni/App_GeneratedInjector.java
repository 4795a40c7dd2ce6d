/*
 * An interface with one method, injectApp, that takes an App and returns nothing.
 */
package org.valnoria.sni;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
