/*
 * Declares the one call Dagger uses to fill an InstituteActivity's injected members.
 */
package org.valnoria.sni.institute.ux.institute;

public interface InstituteActivity_GeneratedInjector {
  void injectInstituteActivity(InstituteActivity instituteActivity);
}
