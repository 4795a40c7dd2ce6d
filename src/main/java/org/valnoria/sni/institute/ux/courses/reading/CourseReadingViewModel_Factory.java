/*
 * Builds CourseReadingViewModel instances for Dagger from an Application and a ReadingRepository,
 * both drawn from providers. create wraps the two providers once. Each get call then asks both
 * providers for a value, application first, and passes the pair to newInstance, the only place
 * that calls the constructor.
 */
package org.valnoria.sni.institute.ux.courses.reading;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.reading.ReadingRepository;

public final class CourseReadingViewModel_Factory implements Factory<CourseReadingViewModel> {
  /**
   * Stored and read only on each get, so the application is looked up per call rather than at
   * construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ReadingRepository> readingRepositoryProvider;

  public CourseReadingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReadingRepository> readingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.readingRepositoryProvider = readingRepositoryProvider;
  }

  @Override
  public CourseReadingViewModel get() {
    // Nothing is cached here, so every call builds a new view model from whatever the providers
    // return at that moment.
    return newInstance(applicationProvider.get(), readingRepositoryProvider.get());
  }

  public static CourseReadingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ReadingRepository> readingRepositoryProvider) {
    return new CourseReadingViewModel_Factory(applicationProvider, readingRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without any
   * providers.
   */
  public static CourseReadingViewModel newInstance(Application application,
      ReadingRepository readingRepository) {
    return new CourseReadingViewModel(application, readingRepository);
  }
}
