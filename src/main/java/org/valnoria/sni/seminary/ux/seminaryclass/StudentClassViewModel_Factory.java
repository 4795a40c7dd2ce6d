package org.valnoria.sni.seminary.ux.seminaryclass;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.enrollment.EnrollmentRepository;
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository;

/**
 * Builds a StudentClassViewModel from three providers. Nothing is cached, so every get() call
 * constructs a new view model.
 */
public final class StudentClassViewModel_Factory implements Factory<StudentClassViewModel> {
  private final Provider<EnrollmentRepository> enrollmentRepoProvider;

  private final Provider<ReadingRepository> readingRepositoryProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  public StudentClassViewModel_Factory(
      Provider<EnrollmentRepository> enrollmentRepoProvider,
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.enrollmentRepoProvider = enrollmentRepoProvider;
    this.readingRepositoryProvider = readingRepositoryProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  @Override
  public StudentClassViewModel get() {
    // The arguments follow the constructor order: enrollment repository, then reading repository,
    // then preferences.
    return newInstance(enrollmentRepoProvider.get(), readingRepositoryProvider.get(), seminaryPrefsProvider.get());
  }

  public static StudentClassViewModel_Factory create(
      Provider<EnrollmentRepository> enrollmentRepoProvider,
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new StudentClassViewModel_Factory(enrollmentRepoProvider, readingRepositoryProvider, seminaryPrefsProvider);
  }

  /**
   * Constructs the view model straight from dependencies already in hand, without going through
   * the providers.
   */
  public static StudentClassViewModel newInstance(EnrollmentRepository enrollmentRepo,
      ReadingRepository readingRepository, SeminaryPreferencesDataSource seminaryPrefs) {
    return new StudentClassViewModel(enrollmentRepo, readingRepository, seminaryPrefs);
  }
}
