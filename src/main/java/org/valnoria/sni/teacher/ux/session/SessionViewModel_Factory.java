/*
 * Builds SessionViewModel instances for Dagger from an Application, an AttendanceRepository and a
 * ReadingsRepository. get resolves one value from each of the three providers and passes them, in
 * constructor order, to newInstance, which calls the view model constructor. create is the static
 * way to wrap the providers in a factory. newInstance also works alone when the dependencies
 * already exist.
 */
package org.valnoria.sni.teacher.ux.session;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.teacher.datasource.repository.attendance.AttendanceRepository;
import org.valnoria.sni.teacher.datasource.repository.readings.ReadingsRepository;

public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<ReadingsRepository> readingRepositoryProvider;

  public SessionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<ReadingsRepository> readingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.readingRepositoryProvider = readingRepositoryProvider;
  }

  @Override
  public SessionViewModel get() {
    // Nothing is cached: every get queries all three providers again and constructs a new view
    // model.
    return newInstance(applicationProvider.get(), attendanceRepositoryProvider.get(), readingRepositoryProvider.get());
  }

  public static SessionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<ReadingsRepository> readingRepositoryProvider) {
    return new SessionViewModel_Factory(applicationProvider, attendanceRepositoryProvider, readingRepositoryProvider);
  }

  public static SessionViewModel newInstance(Application application,
      AttendanceRepository attendanceRepository, ReadingsRepository readingRepository) {
    // Argument order must match the SessionViewModel constructor: application, attendance
    // repository, then readings repository.
    return new SessionViewModel(application, attendanceRepository, readingRepository);
  }
}
