/*
 * Declares the hook through which an EditContactBottomSheetCompose is passed for injection.
 */
package org.valnoria.sni.seminary.ux.registration;

public interface EditContactBottomSheetCompose_GeneratedInjector {
  void injectEditContactBottomSheetCompose(EditContactBottomSheetCompose editContactBottomSheetCompose);
}
