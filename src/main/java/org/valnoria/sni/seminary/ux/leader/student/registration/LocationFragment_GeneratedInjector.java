/*
 * Contract that a dependency component implements to fill in the injected members of a
 * LocationFragment.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration;

public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
