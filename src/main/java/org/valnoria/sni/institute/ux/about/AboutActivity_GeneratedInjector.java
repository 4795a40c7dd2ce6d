package org.valnoria.sni.institute.ux.about;

/**
 * Provides Hilt Injection context.
 *
 */
public interface AboutActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill AboutActivity's injected fields, including those declared in its
   * superclass.
   */
  void injectAboutActivity(AboutActivity activity);

}
