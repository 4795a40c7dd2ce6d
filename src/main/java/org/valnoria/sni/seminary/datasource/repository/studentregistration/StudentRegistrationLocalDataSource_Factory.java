/*
 * Builds StudentRegistrationLocalDataSource instances for Dagger. The factory keeps a provider of
 * the database wrapper, and on each get call it pulls a wrapper from that provider and hands it to
 * the constructor through newInstance.
 */
package org.valnoria.sni.seminary.datasource.repository.studentregistration;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper;

public final class StudentRegistrationLocalDataSource_Factory implements Factory<StudentRegistrationLocalDataSource> {
  private final Provider<SeminaryDatabaseWrapper> seminaryDatabaseWrapperProvider;

  public StudentRegistrationLocalDataSource_Factory(
      Provider<SeminaryDatabaseWrapper> seminaryDatabaseWrapperProvider) {
    this.seminaryDatabaseWrapperProvider = seminaryDatabaseWrapperProvider;
  }

  @Override
  public StudentRegistrationLocalDataSource get() {
    // The provider is asked on every call, so whether instances share one wrapper depends on how
    // that provider is scoped, not on this factory.
    return newInstance(seminaryDatabaseWrapperProvider.get());
  }

  public static StudentRegistrationLocalDataSource_Factory create(
      Provider<SeminaryDatabaseWrapper> seminaryDatabaseWrapperProvider) {
    return new StudentRegistrationLocalDataSource_Factory(seminaryDatabaseWrapperProvider);
  }

  public static StudentRegistrationLocalDataSource newInstance(
      SeminaryDatabaseWrapper seminaryDatabaseWrapper) {
    return new StudentRegistrationLocalDataSource(seminaryDatabaseWrapper);
  }
}
