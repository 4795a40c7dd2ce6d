/*
 * Supplies CoursesViewModel instances for Dagger, wired to an EnrollmentRepository from the
 * provider held in the factory. get() resolves the repository and calls newInstance, which runs
 * the view model's constructor, and create() builds the factory from the provider.
 */
package org.valnoria.sni.institute.ux.courses;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository;

public final class CoursesViewModel_Factory implements Factory<CoursesViewModel> {
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  public CoursesViewModel_Factory(Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  @Override
  public CoursesViewModel get() {
    // A new view model is made on each call, since this method does no caching of its own.
    return newInstance(enrollmentRepositoryProvider.get());
  }

  public static CoursesViewModel_Factory create(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new CoursesViewModel_Factory(enrollmentRepositoryProvider);
  }

  public static CoursesViewModel newInstance(EnrollmentRepository enrollmentRepository) {
    return new CoursesViewModel(enrollmentRepository);
  }
}
