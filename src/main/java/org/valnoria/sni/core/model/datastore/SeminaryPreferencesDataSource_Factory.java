/*
 * Supplies SeminaryPreferencesDataSource objects to Dagger by resolving the Application from its
 * provider and passing it straight to the constructor.
 */
package org.valnoria.sni.core.model.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeminaryPreferencesDataSource_Factory implements Factory<SeminaryPreferencesDataSource> {
  private final Provider<Application> applicationProvider;

  public SeminaryPreferencesDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SeminaryPreferencesDataSource get() {
    // Each get() builds a separate data source. Any single shared instance must come from a scoped
    // binding around this factory.
    return newInstance(applicationProvider.get());
  }

  public static SeminaryPreferencesDataSource_Factory create(
      Provider<Application> applicationProvider) {
    return new SeminaryPreferencesDataSource_Factory(applicationProvider);
  }

  public static SeminaryPreferencesDataSource newInstance(Application application) {
    return new SeminaryPreferencesDataSource(application);
  }
}
