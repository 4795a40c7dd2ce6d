/*
 * Declares the method through which a component injects dependencies into an AddLocationFragment.
 */
package org.valnoria.sni.institute.ux.information.location;

public interface AddLocationFragment_GeneratedInjector {
  void injectAddLocationFragment(
      AddLocationFragment addLocationFragment);
}
