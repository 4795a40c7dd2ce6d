package org.valnoria.sni.institute.ux.information.profile;

/**
 * Declares the method through which a component injects dependencies into a PersonalInfoFragment.
 */
public interface PersonalInfoFragment_GeneratedInjector {
  void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}
