/*
 * Contract that a dependency component implements to fill in the injected members of a
 * RegistrationFragment.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
