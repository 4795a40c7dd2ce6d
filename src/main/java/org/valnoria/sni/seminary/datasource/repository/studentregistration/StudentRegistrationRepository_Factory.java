/*
 * Assembles a StudentRegistrationRepository from a local and a remote data source for Dagger. The
 * two providers given to create are stored. Each get call obtains one local source and one remote
 * source and passes them to newInstance, which calls the repository constructor.
 */
package org.valnoria.sni.seminary.datasource.repository.studentregistration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentRegistrationRepository_Factory implements Factory<StudentRegistrationRepository> {
  private final Provider<StudentRegistrationLocalDataSource> localDataSourceProvider;

  private final Provider<StudentRegistrationRemoteDataSource> remoteDataSourceProvider;

  public StudentRegistrationRepository_Factory(
      Provider<StudentRegistrationLocalDataSource> localDataSourceProvider,
      Provider<StudentRegistrationRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StudentRegistrationRepository get() {
    // Local comes first and remote second; the two provider types differ, so passing them the
    // other way round would not compile.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static StudentRegistrationRepository_Factory create(
      Provider<StudentRegistrationLocalDataSource> localDataSourceProvider,
      Provider<StudentRegistrationRemoteDataSource> remoteDataSourceProvider) {
    return new StudentRegistrationRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static StudentRegistrationRepository newInstance(
      StudentRegistrationLocalDataSource localDataSource,
      StudentRegistrationRemoteDataSource remoteDataSource) {
    return new StudentRegistrationRepository(localDataSource, remoteDataSource);
  }
}
