/*
 * Declares the single method a Dagger component uses to inject a GeneralActivity.
 */
package org.valnoria.sni.core.ui.activity;

public interface GeneralActivity_GeneratedInjector {
  void injectGeneralActivity(GeneralActivity generalActivity);
}
