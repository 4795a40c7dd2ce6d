/*
 * Builds ReadingRemoteDataSource objects for Dagger from two providers, one for InstituteService
 * and one for NetworkUtil. get() pulls one value from each provider and hands both to newInstance,
 * which calls the constructor, and create() wraps the two providers in a new factory.
 */
package org.valnoria.sni.institute.datasource.repository.reading;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.institute.datasource.webservice.InstituteService;

public final class ReadingRemoteDataSource_Factory implements Factory<ReadingRemoteDataSource> {
  private final Provider<InstituteService> instituteServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public ReadingRemoteDataSource_Factory(Provider<InstituteService> instituteServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.instituteServiceProvider = instituteServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public ReadingRemoteDataSource get() {
    // The service is fetched first and the network utility second, matching the constructor's
    // parameter order, and a fresh data source is made on every call.
    return newInstance(instituteServiceProvider.get(), networkUtilProvider.get());
  }

  public static ReadingRemoteDataSource_Factory create(
      Provider<InstituteService> instituteServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new ReadingRemoteDataSource_Factory(instituteServiceProvider, networkUtilProvider);
  }

  public static ReadingRemoteDataSource newInstance(InstituteService instituteService,
      NetworkUtil networkUtil) {
    return new ReadingRemoteDataSource(instituteService, networkUtil);
  }
}
