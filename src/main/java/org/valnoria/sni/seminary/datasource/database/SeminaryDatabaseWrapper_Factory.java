/*
 * Builds SeminaryDatabaseWrapper instances for Dagger from the Application and a
 * DatabasePreferenceDataSource. The constructor, or create, stores one provider for each. get
 * pulls one value from each provider on every call, so whether callers share a wrapper depends on
 * how the providers are scoped, not on this class. newInstance takes both values directly.
 */
package org.valnoria.sni.seminary.datasource.database;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.DatabasePreferenceDataSource;

public final class SeminaryDatabaseWrapper_Factory implements Factory<SeminaryDatabaseWrapper> {
  /**
   * Supplies the Application that the wrapper receives as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<DatabasePreferenceDataSource> databasePreferenceDataSourceProvider;

  public SeminaryDatabaseWrapper_Factory(Provider<Application> contextProvider,
      Provider<DatabasePreferenceDataSource> databasePreferenceDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.databasePreferenceDataSourceProvider = databasePreferenceDataSourceProvider;
  }

  @Override
  public SeminaryDatabaseWrapper get() {
    return newInstance(contextProvider.get(), databasePreferenceDataSourceProvider.get());
  }

  public static SeminaryDatabaseWrapper_Factory create(Provider<Application> contextProvider,
      Provider<DatabasePreferenceDataSource> databasePreferenceDataSourceProvider) {
    return new SeminaryDatabaseWrapper_Factory(contextProvider, databasePreferenceDataSourceProvider);
  }

  public static SeminaryDatabaseWrapper newInstance(Application context,
      DatabasePreferenceDataSource databasePreferenceDataSource) {
    return new SeminaryDatabaseWrapper(context, databasePreferenceDataSource);
  }
}
