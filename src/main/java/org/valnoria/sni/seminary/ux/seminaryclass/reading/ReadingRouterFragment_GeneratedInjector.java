/*
 * Declares one method that receives a ReadingRouterFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

public interface ReadingRouterFragment_GeneratedInjector {
  void injectReadingRouterFragment(ReadingRouterFragment fragment);
}
