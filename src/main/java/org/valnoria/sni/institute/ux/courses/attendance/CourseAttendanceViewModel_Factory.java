/*
 * Creates CourseAttendanceViewModel instances for Dagger from four stored providers: application,
 * enrollment, attendance and employee repository. create wraps the providers once, and get asks
 * each of them for a value on every call before handing the values to newInstance. newInstance is
 * the one place here that runs the constructor. The factory keeps no state besides the providers,
 * so whether two view models share repositories depends on how those providers are scoped.
 */
package org.valnoria.sni.institute.ux.courses.attendance;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.attendance.AttendanceRepository;
import org.valnoria.sni.institute.datasource.repository.employee.EmployeeRepository;
import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository;

public final class CourseAttendanceViewModel_Factory implements Factory<CourseAttendanceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public CourseAttendanceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public CourseAttendanceViewModel get() {
    // Argument order must follow the constructor's parameters exactly. Swapping two providers of
    // different types would not compile, but the order still has to line up with newInstance.
    return newInstance(applicationProvider.get(), enrollmentRepositoryProvider.get(), attendanceRepositoryProvider.get(), employeeRepositoryProvider.get());
  }

  public static CourseAttendanceViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new CourseAttendanceViewModel_Factory(applicationProvider, enrollmentRepositoryProvider, attendanceRepositoryProvider, employeeRepositoryProvider);
  }

  /**
   * Lets code that already holds the four values build the view model directly, bypassing the
   * providers.
   */
  public static CourseAttendanceViewModel newInstance(Application application,
      EnrollmentRepository enrollmentRepository, AttendanceRepository attendanceRepository,
      EmployeeRepository employeeRepository) {
    return new CourseAttendanceViewModel(application, enrollmentRepository, attendanceRepository, employeeRepository);
  }
}
