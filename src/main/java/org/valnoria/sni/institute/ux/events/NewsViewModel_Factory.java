/*
 * Builds NewsViewModel objects from the Application plus event, news and program repositories.
 * get() reads one value from each of the four stored providers and passes them to newInstance,
 * which calls the constructor. create wraps four providers in a new factory. The view model takes
 * the Application as well as repositories, so its constructor has four positional parameters whose
 * order must match across the constructor here, create, get and newInstance.
 */
package org.valnoria.sni.institute.ux.events;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.event.EventRepository;
import org.valnoria.sni.institute.datasource.repository.news.NewsRepository;
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  /**
   * Providers are stored as given and only read in get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public NewsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    // Reads all four providers on each call, in constructor order (application, event, news,
    // program), and always yields a new view model.
    return newInstance(applicationProvider.get(), eventRepositoryProvider.get(), newsRepositoryProvider.get(), programRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time; no instance is cached.
   */
  public static NewsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new NewsViewModel_Factory(applicationProvider, eventRepositoryProvider, newsRepositoryProvider, programRepositoryProvider);
  }

  /**
   * Static path for callers holding all four values, bypassing providers.
   */
  public static NewsViewModel newInstance(Application application,
      EventRepository eventRepository, NewsRepository newsRepository,
      ProgramRepository programRepository) {
    return new NewsViewModel(application, eventRepository, newsRepository, programRepository);
  }
}
