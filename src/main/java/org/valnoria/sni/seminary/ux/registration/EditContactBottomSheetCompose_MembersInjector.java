/*
 * Sets the single SeminaryPreferencesDataSource field of an EditContactBottomSheetCompose. On
 * every injectMembers call it asks the provider given at construction for a value and passes it to
 * the static setter.
 */
package org.valnoria.sni.seminary.ux.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;

public final class EditContactBottomSheetCompose_MembersInjector implements MembersInjector<EditContactBottomSheetCompose> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  public EditContactBottomSheetCompose_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  public static MembersInjector<EditContactBottomSheetCompose> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new EditContactBottomSheetCompose_MembersInjector(seminaryPrefsProvider);
  }

  @Override
  public void injectMembers(EditContactBottomSheetCompose instance) {
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
  }

  /**
   * Writes the field directly, so seminaryPrefs must stay non-private. Callers that already hold a
   * value can use this setter without a provider.
   */
  public static void injectSeminaryPrefs(EditContactBottomSheetCompose instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }
}
