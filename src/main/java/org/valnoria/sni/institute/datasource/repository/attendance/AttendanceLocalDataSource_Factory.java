/*
 * Dagger factory that builds an AttendanceLocalDataSource from the InstituteDatabaseWrapper its
 * provider supplies.
 */
package org.valnoria.sni.institute.datasource.repository.attendance;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper;

public final class AttendanceLocalDataSource_Factory implements Factory<AttendanceLocalDataSource> {
  private final Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider;

  public AttendanceLocalDataSource_Factory(
      Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider) {
    this.instituteDatabaseWrapperProvider = instituteDatabaseWrapperProvider;
  }

  /**
   * Asks the provider for a wrapper on every call and builds a new data source each time. Any
   * scoping of the wrapper is decided by the provider.
   */
  @Override
  public AttendanceLocalDataSource get() {
    return newInstance(instituteDatabaseWrapperProvider.get());
  }

  /**
   * Static entry point that wraps an existing provider into this factory.
   */
  public static AttendanceLocalDataSource_Factory create(
      Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider) {
    return new AttendanceLocalDataSource_Factory(instituteDatabaseWrapperProvider);
  }

  /**
   * Builds the data source directly from a wrapper, for callers that already hold one and need no
   * provider.
   */
  public static AttendanceLocalDataSource newInstance(
      InstituteDatabaseWrapper instituteDatabaseWrapper) {
    return new AttendanceLocalDataSource(instituteDatabaseWrapper);
  }
}
