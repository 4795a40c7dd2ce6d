/*
 * Supplies ImpersonationPreferenceDataSource objects to Dagger by resolving the Application from
 * its provider and passing it to the constructor. create and newInstance expose the same wiring
 * statically.
 */
package org.valnoria.sni.core.model.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpersonationPreferenceDataSource_Factory implements Factory<ImpersonationPreferenceDataSource> {
  private final Provider<Application> applicationProvider;

  public ImpersonationPreferenceDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImpersonationPreferenceDataSource get() {
    // The Application is looked up on every call, and a new data source is returned each time
    // because nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static ImpersonationPreferenceDataSource_Factory create(
      Provider<Application> applicationProvider) {
    return new ImpersonationPreferenceDataSource_Factory(applicationProvider);
  }

  public static ImpersonationPreferenceDataSource newInstance(Application application) {
    return new ImpersonationPreferenceDataSource(application);
  }
}
