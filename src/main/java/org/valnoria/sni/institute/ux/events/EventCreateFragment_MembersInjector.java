/*
 * Fills EventCreateFragment's prefs field. The provider is kept from construction and read on each
 * injectMembers call, and the static injectPrefs does the actual field write so other code can
 * call it too.
 */
package org.valnoria.sni.institute.ux.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;

public final class EventCreateFragment_MembersInjector implements MembersInjector<EventCreateFragment> {
  private final Provider<UserPreferenceDataSource> prefsProvider;

  public EventCreateFragment_MembersInjector(Provider<UserPreferenceDataSource> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<EventCreateFragment> create(
      Provider<UserPreferenceDataSource> prefsProvider) {
    return new EventCreateFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(EventCreateFragment instance) {
    // Asks the provider anew on every injection, so whether fragments share one preferences source
    // depends on how that binding is scoped.
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, so prefs must stay non-private and reachable from this package.
   */
  public static void injectPrefs(EventCreateFragment instance, UserPreferenceDataSource prefs) {
    instance.prefs = prefs;
  }
}
