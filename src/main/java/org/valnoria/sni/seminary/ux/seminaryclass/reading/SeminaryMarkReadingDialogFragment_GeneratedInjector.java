/*
 * Declares one method that receives a SeminaryMarkReadingDialogFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

public interface SeminaryMarkReadingDialogFragment_GeneratedInjector {
  void injectSeminaryMarkReadingDialogFragment(
      SeminaryMarkReadingDialogFragment fragment);
}
