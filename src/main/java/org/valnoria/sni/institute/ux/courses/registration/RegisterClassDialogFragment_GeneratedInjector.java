/*
 * Declares the method through which the injection component fills the injected members of a
 * RegisterClassDialogFragment.
 */
package org.valnoria.sni.institute.ux.courses.registration;

public interface RegisterClassDialogFragment_GeneratedInjector {
  void injectRegisterClassDialogFragment(RegisterClassDialogFragment registerClassDialogFragment);
}
