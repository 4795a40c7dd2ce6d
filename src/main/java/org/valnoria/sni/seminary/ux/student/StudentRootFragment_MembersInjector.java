/*
 * Fills three fields of a StudentRootFragment from providers given at construction. The fragment's
 * type parameter T is carried through unchanged, so one injector class serves every
 * parameterization. injectMembers reads each provider once and assigns the results in a fixed
 * order: preferences, intents, then the locations selector. The static helpers assign a single
 * field each.
 */
package org.valnoria.sni.seminary.ux.student;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.ui.locations.LocationsSelector;
import org.valnoria.sni.seminary.SeminaryIntents;

/**
 * The type parameter is never used inside this class; it only matches the fragment's own parameter
 * so that the MembersInjector type lines up.
 */
public final class StudentRootFragment_MembersInjector<T> implements MembersInjector<StudentRootFragment<T>> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<SeminaryIntents> seminaryIntentsProvider;

  private final Provider<LocationsSelector> locationsSelectorProvider;

  /**
   * Holds the providers without calling them; values are requested only when injectMembers runs.
   */
  public StudentRootFragment_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<LocationsSelector> locationsSelectorProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.seminaryIntentsProvider = seminaryIntentsProvider;
    this.locationsSelectorProvider = locationsSelectorProvider;
  }

  public static <T> MembersInjector<StudentRootFragment<T>> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<LocationsSelector> locationsSelectorProvider) {
    // The type argument T is fixed by the caller's context, for example
    // StudentRootFragment<String> when assigned to that injector type.
    return new StudentRootFragment_MembersInjector<T>(seminaryPrefsProvider, seminaryIntentsProvider, locationsSelectorProvider);
  }

  @Override
  public void injectMembers(StudentRootFragment<T> instance) {
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    injectSeminaryIntents(instance, seminaryIntentsProvider.get());
    injectLocationsSelector(instance, locationsSelectorProvider.get());
  }

  /**
   * Direct field write with no null check; seminaryPrefs must be visible from this package.
   */
  public static <T> void injectSeminaryPrefs(StudentRootFragment<T> instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }

  public static <T> void injectSeminaryIntents(StudentRootFragment<T> instance,
      SeminaryIntents seminaryIntents) {
    instance.seminaryIntents = seminaryIntents;
  }

  public static <T> void injectLocationsSelector(StudentRootFragment<T> instance,
      LocationsSelector locationsSelector) {
    instance.locationsSelector = locationsSelector;
  }
}
