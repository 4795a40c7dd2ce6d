/*
 * Declares the method through which dependencies are injected into a WellDoneFragment.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

public interface WellDoneFragment_GeneratedInjector {
  void injectWellDoneFragment(WellDoneFragment wellDoneFragment);
}
