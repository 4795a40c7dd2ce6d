/*
 * Declares the method a component implements to inject SearchBuildingsFragment's fields.
 */
package org.valnoria.sni.seminary.ux.registration.buildings;

public interface SearchBuildingsFragment_GeneratedInjector {
  void injectSearchBuildingsFragment(SearchBuildingsFragment searchBuildingsFragment);
}
