/*
 * Declares the hook a Hilt component implements to fill InformationFragment's injected fields.
 */
package org.valnoria.sni.institute.ux.events;

public interface InformationFragment_GeneratedInjector {
  void injectInformationFragment(InformationFragment informationFragment);
}
