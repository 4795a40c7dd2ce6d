/*
 * Fills NewsFragment's locationsSelector, instituteIntents and prefs fields. The three providers
 * kept at construction are each read once per injectMembers call, and each value is passed to a
 * matching static setter that assigns the field. The static setters let code holding ready values
 * inject one field without going through providers.
 */
package org.valnoria.sni.institute.ux.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.core.ui.locations.LocationsSelector;
import org.valnoria.sni.institute.InstituteIntents;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  /**
   * One provider per injected field; they are stored unchanged and only read inside injectMembers.
   */
  private final Provider<LocationsSelector> locationsSelectorProvider;

  private final Provider<InstituteIntents> instituteIntentsProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  /**
   * The constructor and create take the providers positionally in the same order: selector,
   * intents, preferences.
   */
  public NewsFragment_MembersInjector(Provider<LocationsSelector> locationsSelectorProvider,
      Provider<InstituteIntents> instituteIntentsProvider,
      Provider<UserPreferenceDataSource> prefsProvider) {
    this.locationsSelectorProvider = locationsSelectorProvider;
    this.instituteIntentsProvider = instituteIntentsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<InstituteIntents> instituteIntentsProvider,
      Provider<UserPreferenceDataSource> prefsProvider) {
    return new NewsFragment_MembersInjector(locationsSelectorProvider, instituteIntentsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Fields are set in the order selector, intents, preferences; a provider that throws leaves
    // the later fields unset.
    injectLocationsSelector(instance, locationsSelectorProvider.get());
    injectInstituteIntents(instance, instituteIntentsProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns directly, so locationsSelector must stay non-private and package-visible.
   */
  public static void injectLocationsSelector(NewsFragment instance,
      LocationsSelector locationsSelector) {
    instance.locationsSelector = locationsSelector;
  }

  /**
   * Same direct write for instituteIntents.
   */
  public static void injectInstituteIntents(NewsFragment instance,
      InstituteIntents instituteIntents) {
    instance.instituteIntents = instituteIntents;
  }

  /**
   * Same direct write for prefs.
   */
  public static void injectPrefs(NewsFragment instance, UserPreferenceDataSource prefs) {
    instance.prefs = prefs;
  }
}
