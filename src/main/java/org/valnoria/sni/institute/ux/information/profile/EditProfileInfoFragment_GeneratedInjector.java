package org.valnoria.sni.institute.ux.information.profile;

/**
 * Declares the method through which a component injects dependencies into an
 * EditProfileInfoFragment.
 */
public interface EditProfileInfoFragment_GeneratedInjector {
  void injectEditProfileInfoFragment(EditProfileInfoFragment editProfileInfoFragment);
}
