/*
 * Assembles CountryRepository for Dagger from a CountryLocalSource provider and a
 * CountryRemoteDataSource provider. Each get() resolves the local source first, then the remote
 * one, and returns a new repository built from them.
 */
package org.valnoria.sni.seminary.datasource.repository.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepository_Factory implements Factory<CountryRepository> {
  /**
   * Read once per get(), never at construction.
   */
  private final Provider<CountryLocalSource> countryLocalProvider;

  private final Provider<CountryRemoteDataSource> countryRemoteProvider;

  public CountryRepository_Factory(Provider<CountryLocalSource> countryLocalProvider,
      Provider<CountryRemoteDataSource> countryRemoteProvider) {
    this.countryLocalProvider = countryLocalProvider;
    this.countryRemoteProvider = countryRemoteProvider;
  }

  @Override
  public CountryRepository get() {
    return newInstance(countryLocalProvider.get(), countryRemoteProvider.get());
  }

  public static CountryRepository_Factory create(
      Provider<CountryLocalSource> countryLocalProvider,
      Provider<CountryRemoteDataSource> countryRemoteProvider) {
    return new CountryRepository_Factory(countryLocalProvider, countryRemoteProvider);
  }

  /**
   * Used by get(), and callable directly with ready dependencies; each call returns a distinct
   * repository object.
   */
  public static CountryRepository newInstance(CountryLocalSource countryLocal,
      CountryRemoteDataSource countryRemote) {
    return new CountryRepository(countryLocal, countryRemote);
  }
}
