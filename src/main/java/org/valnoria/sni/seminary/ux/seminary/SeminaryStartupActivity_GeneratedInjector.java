/*
 * Declares the method a component implements to inject SeminaryStartupActivity's fields.
 */
package org.valnoria.sni.seminary.ux.seminary;

public interface SeminaryStartupActivity_GeneratedInjector {
  void injectSeminaryStartupActivity(SeminaryStartupActivity seminaryStartupActivity);
}
