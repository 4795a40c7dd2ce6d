/*
 * Dagger factory that assembles an AttendanceRepository from a local and a remote attendance data
 * source. Each source comes from its own provider, and a new repository is created on every
 * request.
 */
package org.valnoria.sni.institute.datasource.repository.attendance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceRepository_Factory implements Factory<AttendanceRepository> {
  private final Provider<AttendanceLocalDataSource> attendanceLocalProvider;

  private final Provider<AttendanceRemoteDataSource> attendanceRemoteProvider;

  public AttendanceRepository_Factory(
      Provider<AttendanceLocalDataSource> attendanceLocalProvider,
      Provider<AttendanceRemoteDataSource> attendanceRemoteProvider) {
    this.attendanceLocalProvider = attendanceLocalProvider;
    this.attendanceRemoteProvider = attendanceRemoteProvider;
  }

  /**
   * Resolves the local source before the remote one, then hands both to newInstance. Whether the
   * sources are shared between calls depends on the providers.
   */
  @Override
  public AttendanceRepository get() {
    return newInstance(attendanceLocalProvider.get(), attendanceRemoteProvider.get());
  }

  /**
   * Static entry point that wraps the two providers into a factory. The local provider comes
   * first.
   */
  public static AttendanceRepository_Factory create(
      Provider<AttendanceLocalDataSource> attendanceLocalProvider,
      Provider<AttendanceRemoteDataSource> attendanceRemoteProvider) {
    return new AttendanceRepository_Factory(attendanceLocalProvider, attendanceRemoteProvider);
  }

  /**
   * Creates the repository straight from resolved data sources.
   */
  public static AttendanceRepository newInstance(AttendanceLocalDataSource attendanceLocal,
      AttendanceRemoteDataSource attendanceRemote) {
    return new AttendanceRepository(attendanceLocal, attendanceRemote);
  }
}
