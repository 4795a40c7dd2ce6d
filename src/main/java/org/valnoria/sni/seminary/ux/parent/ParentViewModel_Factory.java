/*
 * Builds ParentViewModel instances: get() fetches a StudentRegistrationRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package org.valnoria.sni.seminary.ux.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.studentregistration.StudentRegistrationRepository;

public final class ParentViewModel_Factory implements Factory<ParentViewModel> {
  private final Provider<StudentRegistrationRepository> studentRegistrationRepositoryProvider;

  public ParentViewModel_Factory(
      Provider<StudentRegistrationRepository> studentRegistrationRepositoryProvider) {
    this.studentRegistrationRepositoryProvider = studentRegistrationRepositoryProvider;
  }

  /**
   * Creates a new ParentViewModel on every call, because nothing is cached here.
   */
  @Override
  public ParentViewModel get() {
    return newInstance(studentRegistrationRepositoryProvider.get());
  }

  public static ParentViewModel_Factory create(
      Provider<StudentRegistrationRepository> studentRegistrationRepositoryProvider) {
    return new ParentViewModel_Factory(studentRegistrationRepositoryProvider);
  }

  /**
   * Takes the repository directly, so a caller that already holds one can build a view model
   * without a provider.
   */
  public static ParentViewModel newInstance(
      StudentRegistrationRepository studentRegistrationRepository) {
    return new ParentViewModel(studentRegistrationRepository);
  }
}
