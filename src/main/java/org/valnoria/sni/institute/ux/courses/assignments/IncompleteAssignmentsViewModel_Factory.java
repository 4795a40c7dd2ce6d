/*
 * Creates IncompleteAssignmentsViewModel instances for Dagger from three providers: the
 * Application, an EnrollmentRepository and an AttendanceRepository. get() resolves each provider
 * in that order and passes the results to newInstance, which calls the view model's constructor
 * with the same argument order. create() wraps the three providers in a new factory. newInstance
 * can also be called directly when the three values are already at hand.
 */
package org.valnoria.sni.institute.ux.courses.assignments;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.attendance.AttendanceRepository;
import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository;

public final class IncompleteAssignmentsViewModel_Factory implements Factory<IncompleteAssignmentsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public IncompleteAssignmentsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public IncompleteAssignmentsViewModel get() {
    // Each call resolves all three providers anew and returns a new view model. If any provider
    // throws, no view model is built and the exception passes on to the caller.
    return newInstance(applicationProvider.get(), enrollmentRepositoryProvider.get(), attendanceRepositoryProvider.get());
  }

  public static IncompleteAssignmentsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new IncompleteAssignmentsViewModel_Factory(applicationProvider, enrollmentRepositoryProvider, attendanceRepositoryProvider);
  }

  public static IncompleteAssignmentsViewModel newInstance(Application application,
      EnrollmentRepository enrollmentRepository, AttendanceRepository attendanceRepository) {
    // The arguments follow the constructor's order: application first, then enrollment, then
    // attendance. Swapping the two repositories would not compile, since their types differ.
    return new IncompleteAssignmentsViewModel(application, enrollmentRepository, attendanceRepository);
  }
}
