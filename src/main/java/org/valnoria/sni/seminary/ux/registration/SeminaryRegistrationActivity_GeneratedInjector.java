/*
 * Declares the hook through which a SeminaryRegistrationActivity is passed for injection.
 */
package org.valnoria.sni.seminary.ux.registration;

public interface SeminaryRegistrationActivity_GeneratedInjector {
  void injectSeminaryRegistrationActivity(SeminaryRegistrationActivity seminaryRegistrationActivity);
}
