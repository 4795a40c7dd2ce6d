/*
 * Declares the one call Dagger uses to fill an InstituteFragment's injected members.
 */
package org.valnoria.sni.institute.ux.institute;

public interface InstituteFragment_GeneratedInjector {
  void injectInstituteFragment(InstituteFragment instituteFragment);
}
