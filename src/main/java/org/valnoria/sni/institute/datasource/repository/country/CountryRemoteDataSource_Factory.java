/*
 * Dagger factory that builds a CountryRemoteDataSource from an InstituteService and a NetworkUtil,
 * each supplied by its own provider.
 */
package org.valnoria.sni.institute.datasource.repository.country;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.institute.datasource.webservice.InstituteService;

public final class CountryRemoteDataSource_Factory implements Factory<CountryRemoteDataSource> {
  private final Provider<InstituteService> instituteServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public CountryRemoteDataSource_Factory(
      Provider<InstituteService> instituteServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.instituteServiceProvider = instituteServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Fetches the service and then the network utility from their providers, and returns a newly
   * constructed data source on each call.
   */
  @Override
  public CountryRemoteDataSource get() {
    return newInstance(instituteServiceProvider.get(), networkUtilProvider.get());
  }

  /**
   * Static entry point that combines the two providers into a factory. The parameter order follows
   * the constructor.
   */
  public static CountryRemoteDataSource_Factory create(
      Provider<InstituteService> instituteServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new CountryRemoteDataSource_Factory(instituteServiceProvider, networkUtilProvider);
  }

  /**
   * Constructs the data source directly from resolved dependencies, with no provider lookup.
   */
  public static CountryRemoteDataSource newInstance(InstituteService instituteService,
      NetworkUtil networkUtil) {
    return new CountryRemoteDataSource(instituteService, networkUtil);
  }
}
