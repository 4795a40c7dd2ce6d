/*
 * Dagger factory that creates a CountryRepository from a local and a remote country data source,
 * each supplied by its own provider.
 */
package org.valnoria.sni.institute.datasource.repository.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepository_Factory implements Factory<CountryRepository> {
  private final Provider<CountryLocalDataSource> countryLocalProvider;

  private final Provider<CountryRemoteDataSource> countryRemoteProvider;

  public CountryRepository_Factory(Provider<CountryLocalDataSource> countryLocalProvider,
      Provider<CountryRemoteDataSource> countryRemoteProvider) {
    this.countryLocalProvider = countryLocalProvider;
    this.countryRemoteProvider = countryRemoteProvider;
  }

  /**
   * Gets the local source before the remote one and builds a new repository each time. Sharing of
   * either source is up to its provider.
   */
  @Override
  public CountryRepository get() {
    return newInstance(countryLocalProvider.get(), countryRemoteProvider.get());
  }

  /**
   * Static entry point that wraps the two providers, local first, into a factory.
   */
  public static CountryRepository_Factory create(
      Provider<CountryLocalDataSource> countryLocalProvider,
      Provider<CountryRemoteDataSource> countryRemoteProvider) {
    return new CountryRepository_Factory(countryLocalProvider, countryRemoteProvider);
  }

  /**
   * Creates the repository from data sources the caller has already resolved.
   */
  public static CountryRepository newInstance(CountryLocalDataSource countryLocal,
      CountryRemoteDataSource countryRemote) {
    return new CountryRepository(countryLocal, countryRemote);
  }
}
