package org.valnoria.sni.institute.ux.information.location;

/**
 * Declares the method through which a component injects dependencies into a LocationsFragment.
 */
public interface LocationsFragment_GeneratedInjector {
  void injectLocationsFragment(LocationsFragment locationsFragment);
}
