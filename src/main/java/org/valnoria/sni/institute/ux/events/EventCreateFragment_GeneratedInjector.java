/*
 * Declares the hook a Hilt component implements to fill EventCreateFragment's injected fields.
 */
package org.valnoria.sni.institute.ux.events;

public interface EventCreateFragment_GeneratedInjector {
  void injectEventCreateFragment(EventCreateFragment eventCreateFragment);
}
