/*
 * Declares one method that receives a ReadingGoalFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

public interface ReadingGoalFragment_GeneratedInjector {
  void injectReadingGoalFragment(ReadingGoalFragment fragment);
}
