/*
 * Creates StudentGraduationDetailsViewModel instances for Dagger. On each get call it takes a
 * GraduationRepository from the stored provider and passes it to the constructor through
 * newInstance.
 */
package org.valnoria.sni.seminary.ux.graduation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.graduation.GraduationRepository;

public final class StudentGraduationDetailsViewModel_Factory implements Factory<StudentGraduationDetailsViewModel> {
  private final Provider<GraduationRepository> graduationRepositoryProvider;

  public StudentGraduationDetailsViewModel_Factory(
      Provider<GraduationRepository> graduationRepositoryProvider) {
    this.graduationRepositoryProvider = graduationRepositoryProvider;
  }

  @Override
  public StudentGraduationDetailsViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(graduationRepositoryProvider.get());
  }

  public static StudentGraduationDetailsViewModel_Factory create(
      Provider<GraduationRepository> graduationRepositoryProvider) {
    return new StudentGraduationDetailsViewModel_Factory(graduationRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without any provider.
   */
  public static StudentGraduationDetailsViewModel newInstance(
      GraduationRepository graduationRepository) {
    return new StudentGraduationDetailsViewModel(graduationRepository);
  }
}
