/*
 * Builds RecordListViewModel for Dagger from one EnrollmentRepository provider. get() fetches a
 * repository each time and hands it to the static newInstance, which calls the constructor, so
 * every call creates a new view model. Whether the repository is shared is decided by its
 * provider. create wraps a provider in a new factory.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.enrollment.EnrollmentRepository;

public final class RecordListViewModel_Factory implements Factory<RecordListViewModel> {
  private final Provider<EnrollmentRepository> enrollmentRepoProvider;

  public RecordListViewModel_Factory(Provider<EnrollmentRepository> enrollmentRepoProvider) {
    this.enrollmentRepoProvider = enrollmentRepoProvider;
  }

  @Override
  public RecordListViewModel get() {
    return newInstance(enrollmentRepoProvider.get());
  }

  public static RecordListViewModel_Factory create(
      Provider<EnrollmentRepository> enrollmentRepoProvider) {
    return new RecordListViewModel_Factory(enrollmentRepoProvider);
  }

  public static RecordListViewModel newInstance(EnrollmentRepository enrollmentRepo) {
    return new RecordListViewModel(enrollmentRepo);
  }
}
