/*
 * Declares the single hook through which a GraduationFragment receives its injected members.
 */
package org.valnoria.sni.institute.ux.graduation;

public interface GraduationFragment_GeneratedInjector {
  void injectGraduationFragment(GraduationFragment graduationFragment);
}
