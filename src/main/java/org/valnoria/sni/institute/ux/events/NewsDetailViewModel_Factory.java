/*
 * Builds NewsDetailViewModel objects from an event repository and a news repository. get() reads
 * one value from each stored provider and passes them to newInstance, which calls the constructor.
 * create wraps two providers in a new factory.
 */
package org.valnoria.sni.institute.ux.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.event.EventRepository;
import org.valnoria.sni.institute.datasource.repository.news.NewsRepository;

public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsDetailViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    // Reads both providers on each call, in constructor order (event, then news), and always
    // constructs a new view model.
    return newInstance(eventRepositoryProvider.get(), newsRepositoryProvider.get());
  }

  /**
   * Returns a new factory each call; no factory instance is cached.
   */
  public static NewsDetailViewModel_Factory create(Provider<EventRepository> eventRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsDetailViewModel_Factory(eventRepositoryProvider, newsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories.
   */
  public static NewsDetailViewModel newInstance(EventRepository eventRepository,
      NewsRepository newsRepository) {
    return new NewsDetailViewModel(eventRepository, newsRepository);
  }
}
