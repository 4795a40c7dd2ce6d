/*
 * Declares one method that takes a StudentProfileContactFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.profile;

public interface StudentProfileContactFragment_GeneratedInjector {
  void injectStudentProfileContactFragment(
      StudentProfileContactFragment studentProfileContactFragment);
}
