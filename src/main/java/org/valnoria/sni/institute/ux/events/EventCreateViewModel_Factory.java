/*
 * Builds EventCreateViewModel objects from a program repository and an event repository. get()
 * reads one value from each stored provider and passes them to newInstance, which calls the
 * constructor. create wraps two providers in a new factory, and newInstance serves callers that
 * already hold both repositories.
 */
package org.valnoria.sni.institute.ux.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.event.EventRepository;
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository;

public final class EventCreateViewModel_Factory implements Factory<EventCreateViewModel> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public EventCreateViewModel_Factory(Provider<ProgramRepository> programRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventCreateViewModel get() {
    // Reads both providers on every call, in constructor order (program, then event), and
    // newInstance always uses new, so each get() returns a distinct view model.
    return newInstance(programRepositoryProvider.get(), eventRepositoryProvider.get());
  }

  /**
   * Returns a fresh factory each time; nothing here caches or shares factories.
   */
  public static EventCreateViewModel_Factory create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new EventCreateViewModel_Factory(programRepositoryProvider, eventRepositoryProvider);
  }

  /**
   * Static path for callers holding ready repositories, skipping providers entirely.
   */
  public static EventCreateViewModel newInstance(ProgramRepository programRepository,
      EventRepository eventRepository) {
    return new EventCreateViewModel(programRepository, eventRepository);
  }
}
