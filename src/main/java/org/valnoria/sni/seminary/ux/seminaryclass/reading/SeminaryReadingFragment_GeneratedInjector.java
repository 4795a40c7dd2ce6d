/*
 * Declares one method that receives a SeminaryReadingFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

public interface SeminaryReadingFragment_GeneratedInjector {
  void injectSeminaryReadingFragment(SeminaryReadingFragment fragment);
}
