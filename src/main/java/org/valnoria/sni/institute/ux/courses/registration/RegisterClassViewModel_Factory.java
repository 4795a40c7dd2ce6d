/*
 * Builds RegisterClassViewModel instances for Dagger from an Application and an
 * EnrollmentRepository, both supplied by providers. create captures the providers. Every get pulls
 * the application, then the repository, and passes them to newInstance, which is the only place
 * the constructor is invoked. This mirrors DropClassViewModel_Factory apart from the target class.
 */
package org.valnoria.sni.institute.ux.courses.registration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository;

public final class RegisterClassViewModel_Factory implements Factory<RegisterClassViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Same repository type as in DropClassViewModel_Factory, so registering and dropping a class
   * both work through the enrollment data source.
   */
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  public RegisterClassViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  @Override
  public RegisterClassViewModel get() {
    // Each call yields a new view model, since neither the providers' values nor the result are
    // stored here.
    return newInstance(applicationProvider.get(), enrollmentRepositoryProvider.get());
  }

  public static RegisterClassViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new RegisterClassViewModel_Factory(applicationProvider, enrollmentRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can skip the providers entirely.
   */
  public static RegisterClassViewModel newInstance(Application application,
      EnrollmentRepository enrollmentRepository) {
    return new RegisterClassViewModel(application, enrollmentRepository);
  }
}
