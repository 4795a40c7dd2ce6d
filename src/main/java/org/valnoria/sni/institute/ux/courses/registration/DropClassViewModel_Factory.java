/*
 * Builds DropClassViewModel instances for Dagger from an Application and an EnrollmentRepository,
 * each drawn from a provider. create stores both providers. Each get asks them for values in
 * application-then-repository order and hands the pair to newInstance, the only caller of the
 * constructor.
 */
package org.valnoria.sni.institute.ux.courses.registration;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository;

public final class DropClassViewModel_Factory implements Factory<DropClassViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * This repository type is shared with RegisterClassViewModel_Factory, so both registration view
   * models depend on the same kind of data source.
   */
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  public DropClassViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  @Override
  public DropClassViewModel get() {
    // No result is kept, so repeated calls produce separate view models from fresh provider
    // lookups.
    return newInstance(applicationProvider.get(), enrollmentRepositoryProvider.get());
  }

  public static DropClassViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new DropClassViewModel_Factory(applicationProvider, enrollmentRepositoryProvider);
  }

  /**
   * Static, so a caller holding both dependencies can build the view model directly, without
   * providers.
   */
  public static DropClassViewModel newInstance(Application application,
      EnrollmentRepository enrollmentRepository) {
    return new DropClassViewModel(application, enrollmentRepository);
  }
}
