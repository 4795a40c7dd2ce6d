/*
 * Builds CountryLocalSource objects for Dagger from a SeminaryDatabaseWrapper provider; each get()
 * fetches the wrapper and constructs a new local source through newInstance().
 */
package org.valnoria.sni.seminary.datasource.repository.country;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper;

public final class CountryLocalSource_Factory implements Factory<CountryLocalSource> {
  private final Provider<SeminaryDatabaseWrapper> databaseWrapperProvider;

  public CountryLocalSource_Factory(Provider<SeminaryDatabaseWrapper> databaseWrapperProvider) {
    this.databaseWrapperProvider = databaseWrapperProvider;
  }

  @Override
  public CountryLocalSource get() {
    return newInstance(databaseWrapperProvider.get());
  }

  public static CountryLocalSource_Factory create(
      Provider<SeminaryDatabaseWrapper> databaseWrapperProvider) {
    return new CountryLocalSource_Factory(databaseWrapperProvider);
  }

  /**
   * Static so that callers already holding a wrapper can build a source without a provider; it
   * adds no checks of its own, so a null wrapper reaches the constructor unchanged.
   */
  public static CountryLocalSource newInstance(SeminaryDatabaseWrapper databaseWrapper) {
    return new CountryLocalSource(databaseWrapper);
  }
}
