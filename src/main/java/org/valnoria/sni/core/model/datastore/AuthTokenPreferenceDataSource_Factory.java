/*
 * Supplies AuthTokenPreferenceDataSource objects to Dagger by taking the Application from its
 * provider and handing it to the constructor. create and newInstance offer the same wiring as
 * static entry points.
 */
package org.valnoria.sni.core.model.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenPreferenceDataSource_Factory implements Factory<AuthTokenPreferenceDataSource> {
  private final Provider<Application> applicationProvider;

  public AuthTokenPreferenceDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthTokenPreferenceDataSource get() {
    // The factory holds no instance of its own, so every get() constructs a new data source.
    return newInstance(applicationProvider.get());
  }

  public static AuthTokenPreferenceDataSource_Factory create(
      Provider<Application> applicationProvider) {
    return new AuthTokenPreferenceDataSource_Factory(applicationProvider);
  }

  public static AuthTokenPreferenceDataSource newInstance(Application application) {
    return new AuthTokenPreferenceDataSource(application);
  }
}
