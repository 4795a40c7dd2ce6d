/*
 * Declares the single method through which an AboutFragment receives its injected dependencies.
 */
package org.valnoria.sni.core.ux.settings.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
