/*
 * Builds CourseLearningExperienceViewModel instances for Dagger from providers of the Application,
 * an EnrollmentRepository and an EmployeeRepository. create() and the constructor only store the
 * providers. get() resolves all three and hands them to newInstance, which calls the view model
 * constructor with them in that order.
 */
package org.valnoria.sni.institute.ux.courses.learningexp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.employee.EmployeeRepository;
import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository;

public final class CourseLearningExperienceViewModel_Factory implements Factory<CourseLearningExperienceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public CourseLearningExperienceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public CourseLearningExperienceViewModel get() {
    // The providers are asked in argument order (application, enrollment repository, then employee
    // repository), and each call yields a new view model.
    return newInstance(applicationProvider.get(), enrollmentRepositoryProvider.get(), employeeRepositoryProvider.get());
  }

  public static CourseLearningExperienceViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new CourseLearningExperienceViewModel_Factory(applicationProvider, enrollmentRepositoryProvider, employeeRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * any providers.
   */
  public static CourseLearningExperienceViewModel newInstance(Application application,
      EnrollmentRepository enrollmentRepository, EmployeeRepository employeeRepository) {
    return new CourseLearningExperienceViewModel(application, enrollmentRepository, employeeRepository);
  }
}
