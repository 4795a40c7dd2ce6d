/*
 * Declares the Hilt component hook that injects a StudentGraduationFragment's fields.
 */
package org.valnoria.sni.seminary.ux.graduation;

public interface StudentGraduationFragment_GeneratedInjector {
  void injectStudentGraduationFragment(StudentGraduationFragment studentGraduationFragment);
}
