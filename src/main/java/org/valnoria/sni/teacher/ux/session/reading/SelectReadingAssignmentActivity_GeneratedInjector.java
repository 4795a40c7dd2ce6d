/*
 * Declares the hook a component calls to inject a SelectReadingAssignmentActivity's fields.
 */
package org.valnoria.sni.teacher.ux.session.reading;

public interface SelectReadingAssignmentActivity_GeneratedInjector {
  void injectSelectReadingAssignmentActivity(
      SelectReadingAssignmentActivity selectReadingAssignmentActivity);
}
