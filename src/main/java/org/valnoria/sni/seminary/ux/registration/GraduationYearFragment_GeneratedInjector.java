/*
 * Declares the hook through which a GraduationYearFragment is passed for injection.
 */
package org.valnoria.sni.seminary.ux.registration;

public interface GraduationYearFragment_GeneratedInjector {
  void injectGraduationYearFragment(GraduationYearFragment graduationYearFragment);
}
