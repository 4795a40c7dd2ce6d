/*
 * Builds EditStudentContactViewModel objects from providers of a StudentRepository, a
 * CountryRepository and a SeminaryPreferencesDataSource. get() pulls one value from each provider
 * and passes them to newInstance, which calls the constructor. create wraps the constructor and
 * takes its arguments in the same order.
 */
package org.valnoria.sni.seminary.ux.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.country.CountryRepository;
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository;

public final class EditStudentContactViewModel_Factory implements Factory<EditStudentContactViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  /**
   * Nothing is checked here, so a null provider fails with a NullPointerException only when get()
   * first calls it.
   */
  public EditStudentContactViewModel_Factory(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  /**
   * The three get() calls run in argument order, student repository first. An exception from one
   * provider means the later providers are not called. Every call builds a new view model.
   */
  @Override
  public EditStudentContactViewModel get() {
    return newInstance(studentRepositoryProvider.get(), countryRepositoryProvider.get(), seminaryPrefsProvider.get());
  }

  public static EditStudentContactViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new EditStudentContactViewModel_Factory(studentRepositoryProvider, countryRepositoryProvider, seminaryPrefsProvider);
  }

  /**
   * Builds the view model straight from dependencies a caller already holds, with no providers
   * involved.
   */
  public static EditStudentContactViewModel newInstance(StudentRepository studentRepository,
      CountryRepository countryRepository, SeminaryPreferencesDataSource seminaryPrefs) {
    return new EditStudentContactViewModel(studentRepository, countryRepository, seminaryPrefs);
  }
}
