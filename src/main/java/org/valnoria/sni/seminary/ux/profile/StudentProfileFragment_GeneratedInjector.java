/*
 * Declares one method that takes a StudentProfileFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.profile;

public interface StudentProfileFragment_GeneratedInjector {
  void injectStudentProfileFragment(StudentProfileFragment studentProfileFragment);
}
