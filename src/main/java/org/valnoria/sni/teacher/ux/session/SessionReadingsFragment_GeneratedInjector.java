/*
 * Declares the hook a component calls to inject a SessionReadingsFragment.
 */
package org.valnoria.sni.teacher.ux.session;

public interface SessionReadingsFragment_GeneratedInjector {
  void injectSessionReadingsFragment(SessionReadingsFragment sessionReadingsFragment);
}
