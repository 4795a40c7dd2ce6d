/*
 * Builds LeaderViewModel instances for Dagger. get() pulls a StudentRegistrationRepository from
 * the held Provider on every call and passes it to newInstance, which calls the constructor.
 */
package org.valnoria.sni.seminary.ux.leader;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.studentregistration.StudentRegistrationRepository;

public final class LeaderViewModel_Factory implements Factory<LeaderViewModel> {
  /**
   * Queried once per get() call, so the repository's binding scope decides whether view models
   * share one repository.
   */
  private final Provider<StudentRegistrationRepository> studentRegistrationRepositoryProvider;

  public LeaderViewModel_Factory(
      Provider<StudentRegistrationRepository> studentRegistrationRepositoryProvider) {
    this.studentRegistrationRepositoryProvider = studentRegistrationRepositoryProvider;
  }

  @Override
  public LeaderViewModel get() {
    return newInstance(studentRegistrationRepositoryProvider.get());
  }

  public static LeaderViewModel_Factory create(
      Provider<StudentRegistrationRepository> studentRegistrationRepositoryProvider) {
    return new LeaderViewModel_Factory(studentRegistrationRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without wrapping
   * it in a Provider.
   */
  public static LeaderViewModel newInstance(
      StudentRegistrationRepository studentRegistrationRepository) {
    return new LeaderViewModel(studentRegistrationRepository);
  }
}
