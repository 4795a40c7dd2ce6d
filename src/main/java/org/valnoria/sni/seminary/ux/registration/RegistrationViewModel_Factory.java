/*
 * Creates RegistrationViewModel instances from a StudentRepository, a RegistrationRepository and a
 * SeminaryPreferencesDataSource. The factory keeps one provider for each. get() asks them in that
 * order, since Java evaluates arguments left to right, then passes the three values to
 * newInstance, which calls the constructor. Each get() call asks every provider again.
 */
package org.valnoria.sni.seminary.ux.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationRepository;
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  public RegistrationViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  /**
   * If a provider throws, the providers after it are not asked and no view model is built.
   */
  @Override
  public RegistrationViewModel get() {
    return newInstance(studentRepositoryProvider.get(), registrationRepositoryProvider.get(), seminaryPrefsProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new RegistrationViewModel_Factory(studentRepositoryProvider, registrationRepositoryProvider, seminaryPrefsProvider);
  }

  /**
   * Parameter order matches the RegistrationViewModel constructor. get() builds through this
   * method, so both paths construct the view model the same way.
   */
  public static RegistrationViewModel newInstance(StudentRepository studentRepository,
      RegistrationRepository registrationRepository,
      SeminaryPreferencesDataSource seminaryPrefs) {
    return new RegistrationViewModel(studentRepository, registrationRepository, seminaryPrefs);
  }
}
