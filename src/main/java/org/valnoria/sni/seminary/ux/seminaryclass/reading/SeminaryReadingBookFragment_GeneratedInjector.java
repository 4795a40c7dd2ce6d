/*
 * Declares one method that receives a SeminaryReadingBookFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

public interface SeminaryReadingBookFragment_GeneratedInjector {
  void injectSeminaryReadingBookFragment(SeminaryReadingBookFragment fragment);
}
