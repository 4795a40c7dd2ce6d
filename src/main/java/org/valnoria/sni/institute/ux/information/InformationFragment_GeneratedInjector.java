/*
 * Declares the hook through which an InformationFragment receives its injected members.
 */
package org.valnoria.sni.institute.ux.information;

public interface InformationFragment_GeneratedInjector {
  void injectInformationFragment(InformationFragment informationFragment);
}
