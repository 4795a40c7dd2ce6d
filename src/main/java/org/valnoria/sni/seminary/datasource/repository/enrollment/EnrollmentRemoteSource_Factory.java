/*
 * Supplies EnrollmentRemoteSource objects to Dagger, built from a SeminaryService and a
 * NetworkUtil. get() pulls the service and then the network helper from their providers each time
 * and hands both to newInstance(), so every call produces a new remote source.
 */
package org.valnoria.sni.seminary.datasource.repository.enrollment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService;

public final class EnrollmentRemoteSource_Factory implements Factory<EnrollmentRemoteSource> {
  private final Provider<SeminaryService> seminaryServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public EnrollmentRemoteSource_Factory(Provider<SeminaryService> seminaryServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.seminaryServiceProvider = seminaryServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public EnrollmentRemoteSource get() {
    return newInstance(seminaryServiceProvider.get(), networkUtilProvider.get());
  }

  public static EnrollmentRemoteSource_Factory create(
      Provider<SeminaryService> seminaryServiceProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new EnrollmentRemoteSource_Factory(seminaryServiceProvider, networkUtilProvider);
  }

  /**
   * Static entry point for code that already holds both dependencies; the parameter order matches
   * the remote source constructor.
   */
  public static EnrollmentRemoteSource newInstance(SeminaryService seminaryService,
      NetworkUtil networkUtil) {
    return new EnrollmentRemoteSource(seminaryService, networkUtil);
  }
}
