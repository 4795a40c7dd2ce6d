/*
 * Declares one method that takes an EditStudentContactBottomSheetFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.profile;

public interface EditStudentContactBottomSheetFragment_GeneratedInjector {
  void injectEditStudentContactBottomSheetFragment(
      EditStudentContactBottomSheetFragment editStudentContactBottomSheetFragment);
}
