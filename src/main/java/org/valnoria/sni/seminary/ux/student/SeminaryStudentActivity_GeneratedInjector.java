/*
 * Declares the method a component implements to fill SeminaryStudentActivity's fields.
 */
package org.valnoria.sni.seminary.ux.student;

public interface SeminaryStudentActivity_GeneratedInjector {
  void injectSeminaryStudentActivity(SeminaryStudentActivity seminaryStudentActivity);
}
