/*
 * Supplies DatabasePreferenceDataSource objects to Dagger. get() fetches the Application and an
 * EncryptUtil from the two providers and passes them, in that order, to newInstance, which calls
 * the constructor.
 */
package org.valnoria.sni.core.model.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class DatabasePreferenceDataSource_Factory implements Factory<DatabasePreferenceDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public DatabasePreferenceDataSource_Factory(Provider<Application> applicationProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public DatabasePreferenceDataSource get() {
    // The providers are read in constructor-argument order. Nothing is cached, so each get()
    // yields a fresh data source.
    return newInstance(applicationProvider.get(), encryptUtilProvider.get());
  }

  public static DatabasePreferenceDataSource_Factory create(
      Provider<Application> applicationProvider, Provider<EncryptUtil> encryptUtilProvider) {
    return new DatabasePreferenceDataSource_Factory(applicationProvider, encryptUtilProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and want to skip the providers.
   */
  public static DatabasePreferenceDataSource newInstance(Application application,
      EncryptUtil encryptUtil) {
    return new DatabasePreferenceDataSource(application, encryptUtil);
  }
}
