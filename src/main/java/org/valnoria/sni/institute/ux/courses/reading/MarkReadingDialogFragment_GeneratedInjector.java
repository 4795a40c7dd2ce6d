/*
 * Declares the method through which the injection component fills the injected members of a
 * MarkReadingDialogFragment.
 */
package org.valnoria.sni.institute.ux.courses.reading;

public interface MarkReadingDialogFragment_GeneratedInjector {
  void injectMarkReadingDialogFragment(MarkReadingDialogFragment markReadingDialogFragment);
}
