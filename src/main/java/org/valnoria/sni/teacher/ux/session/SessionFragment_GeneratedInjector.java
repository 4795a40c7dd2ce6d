/*
 * Declares the hook a component calls to inject a SessionFragment.
 */
package org.valnoria.sni.teacher.ux.session;

public interface SessionFragment_GeneratedInjector {
  void injectSessionFragment(SessionFragment sessionFragment);
}
