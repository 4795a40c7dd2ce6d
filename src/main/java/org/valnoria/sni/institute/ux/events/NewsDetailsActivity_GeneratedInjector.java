/*
 * Declares the hook a Hilt component implements to fill NewsDetailsActivity's injected fields.
 */
package org.valnoria.sni.institute.ux.events;

public interface NewsDetailsActivity_GeneratedInjector {
  void injectNewsDetailsActivity(NewsDetailsActivity newsDetailsActivity);
}
