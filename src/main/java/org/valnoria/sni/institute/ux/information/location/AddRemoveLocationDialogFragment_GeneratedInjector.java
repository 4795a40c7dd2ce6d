/*
 * Declares the method through which a component injects dependencies into an
 * AddRemoveLocationDialogFragment.
 */
package org.valnoria.sni.institute.ux.information.location;

public interface AddRemoveLocationDialogFragment_GeneratedInjector {
  void injectAddRemoveLocationDialogFragment(
      AddRemoveLocationDialogFragment addRemoveLocationDialogFragment);
}
