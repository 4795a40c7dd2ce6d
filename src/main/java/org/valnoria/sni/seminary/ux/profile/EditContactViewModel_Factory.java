/*
 * Builds EditContactViewModel objects from three providers: a StudentRepository, a
 * CountryRepository and a SeminaryPreferencesDataSource. get() takes one value from each provider
 * and hands all three to newInstance, which calls the constructor. create is a static shortcut for
 * the constructor, with the same argument order.
 */
package org.valnoria.sni.seminary.ux.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.country.CountryRepository;
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository;

public final class EditContactViewModel_Factory implements Factory<EditContactViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  /**
   * The providers are stored unchecked, so a null one shows up as a NullPointerException at the
   * first get().
   */
  public EditContactViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  /**
   * The values are fetched left to right, starting with the student repository. If a provider
   * throws, the providers after it are never asked. Each call returns a new view model.
   */
  @Override
  public EditContactViewModel get() {
    return newInstance(studentRepositoryProvider.get(), countryRepositoryProvider.get(), seminaryPrefsProvider.get());
  }

  public static EditContactViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new EditContactViewModel_Factory(studentRepositoryProvider, countryRepositoryProvider, seminaryPrefsProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, without
   * providers.
   */
  public static EditContactViewModel newInstance(StudentRepository studentRepository,
      CountryRepository countryRepository, SeminaryPreferencesDataSource seminaryPrefs) {
    return new EditContactViewModel(studentRepository, countryRepository, seminaryPrefs);
  }
}
