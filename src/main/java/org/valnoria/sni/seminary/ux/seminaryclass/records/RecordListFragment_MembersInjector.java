/*
 * Sets the two injected fields of an existing RecordListFragment from stored providers.
 * injectMembers takes one value from the preferences provider and one from the intents provider on
 * each call, then assigns them through the static setters injectSeminaryPrefs and
 * injectSeminaryIntents. create wraps both providers in a new injector. The providers are stored
 * once and never replaced.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.SeminaryIntents;

public final class RecordListFragment_MembersInjector implements MembersInjector<RecordListFragment> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<SeminaryIntents> seminaryIntentsProvider;

  public RecordListFragment_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.seminaryIntentsProvider = seminaryIntentsProvider;
  }

  public static MembersInjector<RecordListFragment> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider) {
    return new RecordListFragment_MembersInjector(seminaryPrefsProvider, seminaryIntentsProvider);
  }

  /**
   * Both providers are queried once per call, so repeated injection into one fragment replaces
   * both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(RecordListFragment instance) {
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    injectSeminaryIntents(instance, seminaryIntentsProvider.get());
  }

  /**
   * Static and public, so this field can be set without an injector instance. The argument is
   * assigned without a null check, as it is in injectSeminaryIntents.
   */
  public static void injectSeminaryPrefs(RecordListFragment instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }

  public static void injectSeminaryIntents(RecordListFragment instance,
      SeminaryIntents seminaryIntents) {
    instance.seminaryIntents = seminaryIntents;
  }
}
