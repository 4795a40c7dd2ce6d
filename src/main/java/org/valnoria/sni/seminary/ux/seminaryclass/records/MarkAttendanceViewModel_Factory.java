/*
 * Builds MarkAttendanceViewModel for Dagger from one EnrollmentRepository provider. get() fetches
 * a repository from the provider each time and hands it to the static newInstance, which calls the
 * constructor, so every call creates a new view model. Whether the repository itself is shared
 * depends on its provider. create wraps a provider in a new factory.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.enrollment.EnrollmentRepository;

public final class MarkAttendanceViewModel_Factory implements Factory<MarkAttendanceViewModel> {
  private final Provider<EnrollmentRepository> enrollmentRepoProvider;

  public MarkAttendanceViewModel_Factory(Provider<EnrollmentRepository> enrollmentRepoProvider) {
    this.enrollmentRepoProvider = enrollmentRepoProvider;
  }

  @Override
  public MarkAttendanceViewModel get() {
    return newInstance(enrollmentRepoProvider.get());
  }

  public static MarkAttendanceViewModel_Factory create(
      Provider<EnrollmentRepository> enrollmentRepoProvider) {
    return new MarkAttendanceViewModel_Factory(enrollmentRepoProvider);
  }

  public static MarkAttendanceViewModel newInstance(EnrollmentRepository enrollmentRepo) {
    return new MarkAttendanceViewModel(enrollmentRepo);
  }
}
