/*
 * Creates StudentRootViewModel instances for Dagger. It holds providers for the four constructor
 * arguments: preferences, student repository, registration repository and network utility. get()
 * asks each provider for a value at call time and passes the four values to newInstance, which
 * calls the constructor.
 */
package org.valnoria.sni.seminary.ux.student;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationRepository;
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository;

/**
 * Implements Dagger's Factory, so the class is itself a Provider of the view model.
 */
public final class StudentRootViewModel_Factory implements Factory<StudentRootViewModel> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Keeps the providers unread, so constructing the factory does not create any repository or
   * utility.
   */
  public StudentRootViewModel_Factory(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public StudentRootViewModel get() {
    return newInstance(seminaryPrefsProvider.get(), studentRepositoryProvider.get(), registrationRepositoryProvider.get(), networkUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static StudentRootViewModel_Factory create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new StudentRootViewModel_Factory(seminaryPrefsProvider, studentRepositoryProvider, registrationRepositoryProvider, networkUtilProvider);
  }

  /**
   * Calls the constructor directly with ready values; use this when the four arguments are already
   * in hand rather than behind providers.
   */
  public static StudentRootViewModel newInstance(SeminaryPreferencesDataSource seminaryPrefs,
      StudentRepository studentRepository, RegistrationRepository registrationRepository,
      NetworkUtil networkUtil) {
    return new StudentRootViewModel(seminaryPrefs, studentRepository, registrationRepository, networkUtil);
  }
}
