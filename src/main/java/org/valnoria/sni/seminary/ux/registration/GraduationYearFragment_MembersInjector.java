/*
 * Sets the single SeminaryPreferencesDataSource field of a GraduationYearFragment. On every
 * injectMembers call it asks the provider given at construction for a value and passes it to the
 * static setter.
 */
package org.valnoria.sni.seminary.ux.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;

public final class GraduationYearFragment_MembersInjector implements MembersInjector<GraduationYearFragment> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  public GraduationYearFragment_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  public static MembersInjector<GraduationYearFragment> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new GraduationYearFragment_MembersInjector(seminaryPrefsProvider);
  }

  @Override
  public void injectMembers(GraduationYearFragment instance) {
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
  }

  /**
   * Writes the field directly, so seminaryPrefs must stay non-private. Callers that already hold a
   * value can use this setter without a provider.
   */
  public static void injectSeminaryPrefs(GraduationYearFragment instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }
}
