/*
 * Creates StudentGraduationViewModel instances for Dagger from an Application and a
 * GraduationRepository. Both come from providers stored at creation and are read on every get
 * call, then passed to newInstance, which calls the constructor.
 */
package org.valnoria.sni.seminary.ux.graduation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.graduation.GraduationRepository;

public final class StudentGraduationViewModel_Factory implements Factory<StudentGraduationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GraduationRepository> graduationRepositoryProvider;

  public StudentGraduationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GraduationRepository> graduationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.graduationRepositoryProvider = graduationRepositoryProvider;
  }

  @Override
  public StudentGraduationViewModel get() {
    // The Application is fetched before the repository, matching the constructor's parameter
    // order, and each call returns a new view model.
    return newInstance(applicationProvider.get(), graduationRepositoryProvider.get());
  }

  public static StudentGraduationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GraduationRepository> graduationRepositoryProvider) {
    return new StudentGraduationViewModel_Factory(applicationProvider, graduationRepositoryProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds.
   */
  public static StudentGraduationViewModel newInstance(Application application,
      GraduationRepository graduationRepository) {
    return new StudentGraduationViewModel(application, graduationRepository);
  }
}
