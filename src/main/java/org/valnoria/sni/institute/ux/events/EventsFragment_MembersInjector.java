/*
 * Fills EventsFragment's instituteIntents field. The provider passed at construction is kept, read
 * once per injectMembers call, and its value is handed to the static injectInstituteIntents, which
 * does the field write.
 */
package org.valnoria.sni.institute.ux.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.institute.InstituteIntents;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<InstituteIntents> instituteIntentsProvider;

  public EventsFragment_MembersInjector(Provider<InstituteIntents> instituteIntentsProvider) {
    this.instituteIntentsProvider = instituteIntentsProvider;
  }

  public static MembersInjector<EventsFragment> create(
      Provider<InstituteIntents> instituteIntentsProvider) {
    return new EventsFragment_MembersInjector(instituteIntentsProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    // A new get() per injection; whether fragments share one InstituteIntents depends on the
    // binding's scope.
    injectInstituteIntents(instance, instituteIntentsProvider.get());
  }

  public static void injectInstituteIntents(EventsFragment instance,
      InstituteIntents instituteIntents) {
    // Direct field assignment, so instituteIntents must stay non-private and visible in this
    // package.
    instance.instituteIntents = instituteIntents;
  }
}
