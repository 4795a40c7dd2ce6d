/*
 * Builds MarkReadingViewModel instances for Dagger from a single ReadingRepository provider.
 * create wraps the provider, get pulls a repository from it on every call, and newInstance is the
 * only place that calls the constructor. Unlike CourseReadingViewModel_Factory, no Application is
 * passed in.
 */
package org.valnoria.sni.institute.ux.courses.reading;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.reading.ReadingRepository;

public final class MarkReadingViewModel_Factory implements Factory<MarkReadingViewModel> {
  private final Provider<ReadingRepository> readingRepositoryProvider;

  public MarkReadingViewModel_Factory(Provider<ReadingRepository> readingRepositoryProvider) {
    this.readingRepositoryProvider = readingRepositoryProvider;
  }

  @Override
  public MarkReadingViewModel get() {
    // There is no caching, so each call asks the provider again and returns a new view model.
    return newInstance(readingRepositoryProvider.get());
  }

  public static MarkReadingViewModel_Factory create(
      Provider<ReadingRepository> readingRepositoryProvider) {
    return new MarkReadingViewModel_Factory(readingRepositoryProvider);
  }

  public static MarkReadingViewModel newInstance(ReadingRepository readingRepository) {
    return new MarkReadingViewModel(readingRepository);
  }
}
