/*
 * Fills the seminaryPrefs field of a ReadingRouterFragment. injectMembers fetches a
 * SeminaryPreferencesDataSource from the stored provider and hands it to the static
 * injectSeminaryPrefs, which writes the field directly.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;

public final class ReadingRouterFragment_MembersInjector implements MembersInjector<ReadingRouterFragment> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  public ReadingRouterFragment_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  public static MembersInjector<ReadingRouterFragment> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new ReadingRouterFragment_MembersInjector(seminaryPrefsProvider);
  }

  @Override
  public void injectMembers(ReadingRouterFragment instance) {
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
  }

  /**
   * Direct field assignment requires seminaryPrefs to be accessible from this package, and any
   * value set before this call is overwritten.
   */
  public static void injectSeminaryPrefs(ReadingRouterFragment instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }
}
