/*
 * Declares a single method that takes a ParentActivity for member injection.
 */
package org.valnoria.sni.seminary.ux.parent;

public interface ParentActivity_GeneratedInjector {
  void injectParentActivity(ParentActivity parentActivity);
}
