/*
 * Declares one method that receives a SeminaryReadingCreditHistoryFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

public interface SeminaryReadingCreditHistoryFragment_GeneratedInjector {
  void injectSeminaryReadingCreditHistoryFragment(
      SeminaryReadingCreditHistoryFragment fragment);
}
