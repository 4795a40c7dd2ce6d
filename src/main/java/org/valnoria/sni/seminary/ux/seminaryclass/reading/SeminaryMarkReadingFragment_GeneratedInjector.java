/*
 * Declares one method that receives a SeminaryMarkReadingFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

public interface SeminaryMarkReadingFragment_GeneratedInjector {
  void injectSeminaryMarkReadingFragment(SeminaryMarkReadingFragment fragment);
}
