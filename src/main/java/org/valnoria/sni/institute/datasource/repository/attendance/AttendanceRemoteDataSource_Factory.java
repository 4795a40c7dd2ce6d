/*
 * Dagger factory that builds an AttendanceRemoteDataSource from an InstituteService and a
 * NetworkUtil, each drawn from its own provider.
 */
package org.valnoria.sni.institute.datasource.repository.attendance;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.institute.datasource.webservice.InstituteService;

public final class AttendanceRemoteDataSource_Factory implements Factory<AttendanceRemoteDataSource> {
  private final Provider<InstituteService> instituteServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public AttendanceRemoteDataSource_Factory(
      Provider<InstituteService> instituteServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.instituteServiceProvider = instituteServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Both providers are queried on every call, the service first and then the network utility, and
   * each call returns a fresh data source.
   */
  @Override
  public AttendanceRemoteDataSource get() {
    return newInstance(instituteServiceProvider.get(), networkUtilProvider.get());
  }

  /**
   * Static entry point that pairs the two providers into one factory. The argument order matches
   * the constructor.
   */
  public static AttendanceRemoteDataSource_Factory create(
      Provider<InstituteService> instituteServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new AttendanceRemoteDataSource_Factory(instituteServiceProvider, networkUtilProvider);
  }

  /**
   * Builds the data source directly from already-resolved dependencies, without consulting any
   * provider.
   */
  public static AttendanceRemoteDataSource newInstance(InstituteService instituteService,
      NetworkUtil networkUtil) {
    return new AttendanceRemoteDataSource(instituteService, networkUtil);
  }
}
