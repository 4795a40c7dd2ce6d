/*
 * Populates two fields of a SeminaryReadingFragment, seminaryPrefs and locationsSelector, from
 * providers kept since construction. injectMembers resolves each provider and assigns the result
 * through the matching static inject method, preferences first and then the locations selector.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.ui.locations.LocationsSelector;

public final class SeminaryReadingFragment_MembersInjector implements MembersInjector<SeminaryReadingFragment> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<LocationsSelector> locationsSelectorProvider;

  public SeminaryReadingFragment_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<LocationsSelector> locationsSelectorProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.locationsSelectorProvider = locationsSelectorProvider;
  }

  public static MembersInjector<SeminaryReadingFragment> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<LocationsSelector> locationsSelectorProvider) {
    return new SeminaryReadingFragment_MembersInjector(seminaryPrefsProvider, locationsSelectorProvider);
  }

  @Override
  public void injectMembers(SeminaryReadingFragment instance) {
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    // The fields are set one after another, so if the locations selector provider throws,
    // seminaryPrefs has already been assigned.
    injectLocationsSelector(instance, locationsSelectorProvider.get());
  }

  /**
   * A plain field write, which needs the field to be reachable from this package and overwrites
   * any earlier value.
   */
  public static void injectSeminaryPrefs(SeminaryReadingFragment instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }

  /**
   * This static setter lets callers assign a LocationsSelector on its own, leaving seminaryPrefs
   * untouched.
   */
  public static void injectLocationsSelector(SeminaryReadingFragment instance,
      LocationsSelector locationsSelector) {
    instance.locationsSelector = locationsSelector;
  }
}
