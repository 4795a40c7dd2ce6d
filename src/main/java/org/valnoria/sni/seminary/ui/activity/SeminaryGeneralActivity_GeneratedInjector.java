/*
 * Declares the Hilt component hook that injects a SeminaryGeneralActivity's fields.
 */
package org.valnoria.sni.seminary.ui.activity;

public interface SeminaryGeneralActivity_GeneratedInjector {
  void injectSeminaryGeneralActivity(SeminaryGeneralActivity seminaryGeneralActivity);
}
