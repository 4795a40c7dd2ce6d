package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository;
import org.valnoria.sni.seminary.datasource.repository.studentregistration.StudentRegistrationRepository;

/**
 * Builds a ParentReadingBookViewModel from the student registration repository, the reading
 * repository and preferences. Every get() call makes a new instance.
 */
public final class ParentReadingBookViewModel_Factory implements Factory<ParentReadingBookViewModel> {
  private final Provider<StudentRegistrationRepository> studentRegistrationRepositoryProvider;

  private final Provider<ReadingRepository> readingRepositoryProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  public ParentReadingBookViewModel_Factory(
      Provider<StudentRegistrationRepository> studentRegistrationRepositoryProvider,
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.studentRegistrationRepositoryProvider = studentRegistrationRepositoryProvider;
    this.readingRepositoryProvider = readingRepositoryProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  @Override
  public ParentReadingBookViewModel get() {
    // The arguments must stay in constructor order: registration repository, reading repository,
    // preferences.
    return newInstance(studentRegistrationRepositoryProvider.get(), readingRepositoryProvider.get(), seminaryPrefsProvider.get());
  }

  public static ParentReadingBookViewModel_Factory create(
      Provider<StudentRegistrationRepository> studentRegistrationRepositoryProvider,
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new ParentReadingBookViewModel_Factory(studentRegistrationRepositoryProvider, readingRepositoryProvider, seminaryPrefsProvider);
  }

  /**
   * Constructs the view model from dependencies the caller already holds, without using the
   * providers.
   */
  public static ParentReadingBookViewModel newInstance(
      StudentRegistrationRepository studentRegistrationRepository,
      ReadingRepository readingRepository, SeminaryPreferencesDataSource seminaryPrefs) {
    return new ParentReadingBookViewModel(studentRegistrationRepository, readingRepository, seminaryPrefs);
  }
}
