/*
 * Builds EnrollmentLocalSource objects for Dagger from a SeminaryDatabaseWrapper provider,
 * fetching the wrapper afresh at each get() and passing it to newInstance(), which calls the
 * constructor.
 */
package org.valnoria.sni.seminary.datasource.repository.enrollment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper;

public final class EnrollmentLocalSource_Factory implements Factory<EnrollmentLocalSource> {
  private final Provider<SeminaryDatabaseWrapper> databaseWrapperProvider;

  /**
   * Only stores the provider; the wrapper is not requested until get() runs.
   */
  public EnrollmentLocalSource_Factory(Provider<SeminaryDatabaseWrapper> databaseWrapperProvider) {
    this.databaseWrapperProvider = databaseWrapperProvider;
  }

  @Override
  public EnrollmentLocalSource get() {
    return newInstance(databaseWrapperProvider.get());
  }

  public static EnrollmentLocalSource_Factory create(
      Provider<SeminaryDatabaseWrapper> databaseWrapperProvider) {
    return new EnrollmentLocalSource_Factory(databaseWrapperProvider);
  }

  /**
   * Each call yields a new local source, even when the same wrapper is passed.
   */
  public static EnrollmentLocalSource newInstance(SeminaryDatabaseWrapper databaseWrapper) {
    return new EnrollmentLocalSource(databaseWrapper);
  }
}
