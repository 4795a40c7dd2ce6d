/*
 * Builds ReadingLocalDataSource objects for Dagger. The factory holds a provider for
 * InstituteDatabaseWrapper, and each get() asks that provider for a wrapper and passes it to
 * newInstance, which calls the constructor. create() builds the factory from a provider, while
 * newInstance lets callers that already hold a wrapper skip the provider.
 */
package org.valnoria.sni.institute.datasource.repository.reading;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper;

public final class ReadingLocalDataSource_Factory implements Factory<ReadingLocalDataSource> {
  private final Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider;

  public ReadingLocalDataSource_Factory(
      Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider) {
    this.instituteDatabaseWrapperProvider = instituteDatabaseWrapperProvider;
  }

  @Override
  public ReadingLocalDataSource get() {
    // No caching happens here: every call yields a new data source, and whether the wrapper is
    // shared depends only on how its provider behaves.
    return newInstance(instituteDatabaseWrapperProvider.get());
  }

  public static ReadingLocalDataSource_Factory create(
      Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider) {
    return new ReadingLocalDataSource_Factory(instituteDatabaseWrapperProvider);
  }

  public static ReadingLocalDataSource newInstance(
      InstituteDatabaseWrapper instituteDatabaseWrapper) {
    return new ReadingLocalDataSource(instituteDatabaseWrapper);
  }
}
