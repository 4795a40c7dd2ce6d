/*
 * Builds RecordDetailViewModel for Dagger from one EnrollmentRepository provider. get() asks the
 * provider for a repository on every call and passes it to the static newInstance, which calls the
 * constructor, so each call returns a new view model. Whether the repository is shared is up to
 * its provider. create wraps a provider in a new factory.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.enrollment.EnrollmentRepository;

public final class RecordDetailViewModel_Factory implements Factory<RecordDetailViewModel> {
  private final Provider<EnrollmentRepository> enrollmentRepoProvider;

  public RecordDetailViewModel_Factory(Provider<EnrollmentRepository> enrollmentRepoProvider) {
    this.enrollmentRepoProvider = enrollmentRepoProvider;
  }

  @Override
  public RecordDetailViewModel get() {
    return newInstance(enrollmentRepoProvider.get());
  }

  public static RecordDetailViewModel_Factory create(
      Provider<EnrollmentRepository> enrollmentRepoProvider) {
    return new RecordDetailViewModel_Factory(enrollmentRepoProvider);
  }

  public static RecordDetailViewModel newInstance(EnrollmentRepository enrollmentRepo) {
    return new RecordDetailViewModel(enrollmentRepo);
  }
}
