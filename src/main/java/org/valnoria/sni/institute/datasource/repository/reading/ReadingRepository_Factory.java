/*
 * Assembles a ReadingRepository from a local and a remote reading data source, each supplied
 * through a provider. get() resolves both providers and delegates to newInstance, so the
 * repository receives only the built sources and never the providers.
 */
package org.valnoria.sni.institute.datasource.repository.reading;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingRepository_Factory implements Factory<ReadingRepository> {
  private final Provider<ReadingLocalDataSource> readingLocalProvider;

  private final Provider<ReadingRemoteDataSource> readingRemoteProvider;

  public ReadingRepository_Factory(Provider<ReadingLocalDataSource> readingLocalProvider,
      Provider<ReadingRemoteDataSource> readingRemoteProvider) {
    this.readingLocalProvider = readingLocalProvider;
    this.readingRemoteProvider = readingRemoteProvider;
  }

  @Override
  public ReadingRepository get() {
    // The local source is resolved before the remote one, and each call builds a new repository
    // around whatever objects the two providers return.
    return newInstance(readingLocalProvider.get(), readingRemoteProvider.get());
  }

  public static ReadingRepository_Factory create(
      Provider<ReadingLocalDataSource> readingLocalProvider,
      Provider<ReadingRemoteDataSource> readingRemoteProvider) {
    return new ReadingRepository_Factory(readingLocalProvider, readingRemoteProvider);
  }

  public static ReadingRepository newInstance(ReadingLocalDataSource readingLocal,
      ReadingRemoteDataSource readingRemote) {
    return new ReadingRepository(readingLocal, readingRemote);
  }
}
