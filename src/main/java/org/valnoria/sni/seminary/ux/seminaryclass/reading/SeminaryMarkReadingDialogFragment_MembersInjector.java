/*
 * Sets the seminaryPrefs field of a SeminaryMarkReadingDialogFragment from a stored provider.
 * injectMembers obtains the value on each call and delegates to the static injectSeminaryPrefs,
 * which other code can also call with a value it already holds.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;

public final class SeminaryMarkReadingDialogFragment_MembersInjector implements MembersInjector<SeminaryMarkReadingDialogFragment> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  public SeminaryMarkReadingDialogFragment_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  public static MembersInjector<SeminaryMarkReadingDialogFragment> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new SeminaryMarkReadingDialogFragment_MembersInjector(seminaryPrefsProvider);
  }

  @Override
  public void injectMembers(SeminaryMarkReadingDialogFragment instance) {
    // A new provider lookup happens on every injection, so injecting the same fragment twice may
    // assign a different object.
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
  }

  public static void injectSeminaryPrefs(SeminaryMarkReadingDialogFragment instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }
}
