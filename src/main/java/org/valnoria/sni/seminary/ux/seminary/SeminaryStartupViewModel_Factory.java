/*
 * Creates SeminaryStartupViewModel instances from an Application provider and a StudentRepository
 * provider. create and the constructor only store the two providers. get fetches one value from
 * each and passes them to newInstance, which calls the ViewModel constructor.
 */
package org.valnoria.sni.seminary.ux.seminary;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository;

public final class SeminaryStartupViewModel_Factory implements Factory<SeminaryStartupViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StudentRepository> studentRepositoryProvider;

  public SeminaryStartupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<StudentRepository> studentRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.studentRepositoryProvider = studentRepositoryProvider;
  }

  @Override
  public SeminaryStartupViewModel get() {
    // The application is fetched before the repository, and both go in the constructor's parameter
    // order; both are read again on every get.
    return newInstance(applicationProvider.get(), studentRepositoryProvider.get());
  }

  public static SeminaryStartupViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<StudentRepository> studentRepositoryProvider) {
    return new SeminaryStartupViewModel_Factory(applicationProvider, studentRepositoryProvider);
  }

  public static SeminaryStartupViewModel newInstance(Application application,
      StudentRepository studentRepository) {
    return new SeminaryStartupViewModel(application, studentRepository);
  }
}
