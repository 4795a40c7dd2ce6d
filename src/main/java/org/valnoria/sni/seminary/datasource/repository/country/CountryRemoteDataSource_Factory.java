/*
 * Creates CountryRemoteDataSource objects for Dagger from a SeminaryService and a NetworkUtil.
 * get() resolves both providers on every call, in argument order, and passes the results to
 * newInstance(), which calls the constructor. create() only stores the providers and resolves
 * nothing.
 */
package org.valnoria.sni.seminary.datasource.repository.country;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService;

public final class CountryRemoteDataSource_Factory implements Factory<CountryRemoteDataSource> {
  private final Provider<SeminaryService> seminaryServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public CountryRemoteDataSource_Factory(Provider<SeminaryService> seminaryServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.seminaryServiceProvider = seminaryServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public CountryRemoteDataSource get() {
    return newInstance(seminaryServiceProvider.get(), networkUtilProvider.get());
  }

  public static CountryRemoteDataSource_Factory create(
      Provider<SeminaryService> seminaryServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    // Nothing is fetched here, so a failing provider only shows up at the first get().
    return new CountryRemoteDataSource_Factory(seminaryServiceProvider, networkUtilProvider);
  }

  public static CountryRemoteDataSource newInstance(SeminaryService seminaryService,
      NetworkUtil networkUtil) {
    return new CountryRemoteDataSource(seminaryService, networkUtil);
  }
}
