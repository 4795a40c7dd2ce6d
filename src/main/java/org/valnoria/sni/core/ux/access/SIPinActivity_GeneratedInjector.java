/*
 * Declares the hook through which a Dagger component injects an SIPinActivity.
 */
package org.valnoria.sni.core.ux.access;

public interface SIPinActivity_GeneratedInjector {
  void injectSIPinActivity(SIPinActivity sIPinActivity);
}
