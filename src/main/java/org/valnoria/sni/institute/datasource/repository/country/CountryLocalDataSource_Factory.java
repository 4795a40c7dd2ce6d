/*
 * Dagger factory that builds a CountryLocalDataSource from the InstituteDatabaseWrapper supplied
 * by its provider.
 */
package org.valnoria.sni.institute.datasource.repository.country;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper;

public final class CountryLocalDataSource_Factory implements Factory<CountryLocalDataSource> {
  private final Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider;

  public CountryLocalDataSource_Factory(
      Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider) {
    this.instituteDatabaseWrapperProvider = instituteDatabaseWrapperProvider;
  }

  /**
   * Pulls a wrapper from the provider and constructs a new data source on every call. Any reuse of
   * the wrapper comes from the provider's own scope.
   */
  @Override
  public CountryLocalDataSource get() {
    return newInstance(instituteDatabaseWrapperProvider.get());
  }

  /**
   * Static entry point that turns a wrapper provider into this factory.
   */
  public static CountryLocalDataSource_Factory create(
      Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider) {
    return new CountryLocalDataSource_Factory(instituteDatabaseWrapperProvider);
  }

  /**
   * Builds the data source from a wrapper already in hand, bypassing the provider.
   */
  public static CountryLocalDataSource newInstance(InstituteDatabaseWrapper instituteDatabaseWrapper) {
    return new CountryLocalDataSource(instituteDatabaseWrapper);
  }
}
