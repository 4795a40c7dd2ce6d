/*
 * Declares one method that takes a StudentProfileSeminaryFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.profile;

public interface StudentProfileSeminaryFragment_GeneratedInjector {
  void injectStudentProfileSeminaryFragment(
      StudentProfileSeminaryFragment studentProfileSeminaryFragment);
}
