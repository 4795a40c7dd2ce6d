/*
 * Declares one method that receives a SeminaryReadingActivity for member injection.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

public interface SeminaryReadingActivity_GeneratedInjector {
  void injectSeminaryReadingActivity(SeminaryReadingActivity activity);
}
