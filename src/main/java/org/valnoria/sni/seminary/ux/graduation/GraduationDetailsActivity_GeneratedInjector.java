/*
 * Declares the Hilt component hook that injects a GraduationDetailsActivity's fields.
 */
package org.valnoria.sni.seminary.ux.graduation;

public interface GraduationDetailsActivity_GeneratedInjector {
  void injectGraduationDetailsActivity(GraduationDetailsActivity graduationDetailsActivity);
}
