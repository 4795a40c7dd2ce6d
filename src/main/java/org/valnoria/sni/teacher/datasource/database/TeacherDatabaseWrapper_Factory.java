/*
 * Supplies TeacherDatabaseWrapper instances for Dagger. It holds providers for the Application and
 * a DatabasePreferenceDataSource. get() reads both providers when it is called and passes the two
 * values to newInstance, which calls the wrapper's constructor.
 */
package org.valnoria.sni.teacher.datasource.database;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.DatabasePreferenceDataSource;

public final class TeacherDatabaseWrapper_Factory implements Factory<TeacherDatabaseWrapper> {
  private final Provider<Application> contextProvider;

  private final Provider<DatabasePreferenceDataSource> databasePreferenceDataSourceProvider;

  public TeacherDatabaseWrapper_Factory(Provider<Application> contextProvider,
      Provider<DatabasePreferenceDataSource> databasePreferenceDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.databasePreferenceDataSourceProvider = databasePreferenceDataSourceProvider;
  }

  @Override
  public TeacherDatabaseWrapper get() {
    return newInstance(contextProvider.get(), databasePreferenceDataSourceProvider.get());
  }

  public static TeacherDatabaseWrapper_Factory create(Provider<Application> contextProvider,
      Provider<DatabasePreferenceDataSource> databasePreferenceDataSourceProvider) {
    return new TeacherDatabaseWrapper_Factory(contextProvider, databasePreferenceDataSourceProvider);
  }

  /**
   * Direct construction with objects already in hand. The Application is passed as the wrapper's
   * context argument.
   */
  public static TeacherDatabaseWrapper newInstance(Application context,
      DatabasePreferenceDataSource databasePreferenceDataSource) {
    return new TeacherDatabaseWrapper(context, databasePreferenceDataSource);
  }
}
