/*
 * Creates EnrollmentRepository for Dagger from an EnrollmentLocalSource provider and an
 * EnrollmentRemoteSource provider. Each get() resolves the local source, then the remote source,
 * and builds a new repository with them through newInstance().
 */
package org.valnoria.sni.seminary.datasource.repository.enrollment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollmentRepository_Factory implements Factory<EnrollmentRepository> {
  private final Provider<EnrollmentLocalSource> localSourceProvider;

  private final Provider<EnrollmentRemoteSource> remoteSourceProvider;

  public EnrollmentRepository_Factory(Provider<EnrollmentLocalSource> localSourceProvider,
      Provider<EnrollmentRemoteSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public EnrollmentRepository get() {
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  /**
   * Wraps the two providers without calling them, so any failure in building the sources is
   * deferred to the first get().
   */
  public static EnrollmentRepository_Factory create(
      Provider<EnrollmentLocalSource> localSourceProvider,
      Provider<EnrollmentRemoteSource> remoteSourceProvider) {
    return new EnrollmentRepository_Factory(localSourceProvider, remoteSourceProvider);
  }

  public static EnrollmentRepository newInstance(EnrollmentLocalSource localSource,
      EnrollmentRemoteSource remoteSource) {
    return new EnrollmentRepository(localSource, remoteSource);
  }
}
