/*
 * Declares the one call Dagger uses to fill an InstituteSessionFragment's injected members.
 */
package org.valnoria.sni.institute.ux.session;

public interface InstituteSessionFragment_GeneratedInjector {
  void injectInstituteSessionFragment(InstituteSessionFragment instituteSessionFragment);
}
