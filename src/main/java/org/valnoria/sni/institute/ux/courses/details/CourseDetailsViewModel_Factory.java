/*
 * Builds CourseDetailsViewModel instances for Dagger from three repositories: profile, institute
 * class and employee. get pulls one value from each stored provider and hands them to the static
 * newInstance. newInstance passes them to the view model constructor in that order. Because
 * newInstance always uses new, every get call yields a separate view model, and any sharing of
 * repositories depends on how their providers are bound.
 */
package org.valnoria.sni.institute.ux.courses.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.employee.EmployeeRepository;
import org.valnoria.sni.institute.datasource.repository.instituteclass.InstituteClassRepository;
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository;

public final class CourseDetailsViewModel_Factory implements Factory<CourseDetailsViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<InstituteClassRepository> instituteClassRepositoryProvider;

  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public CourseDetailsViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<InstituteClassRepository> instituteClassRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.instituteClassRepositoryProvider = instituteClassRepositoryProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public CourseDetailsViewModel get() {
    return newInstance(profileRepositoryProvider.get(), instituteClassRepositoryProvider.get(), employeeRepositoryProvider.get());
  }

  public static CourseDetailsViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<InstituteClassRepository> instituteClassRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    // Each create call makes a new factory around the given providers.
    return new CourseDetailsViewModel_Factory(profileRepositoryProvider, instituteClassRepositoryProvider, employeeRepositoryProvider);
  }

  public static CourseDetailsViewModel newInstance(ProfileRepository profileRepository,
      InstituteClassRepository instituteClassRepository, EmployeeRepository employeeRepository) {
    return new CourseDetailsViewModel(profileRepository, instituteClassRepository, employeeRepository);
  }
}
