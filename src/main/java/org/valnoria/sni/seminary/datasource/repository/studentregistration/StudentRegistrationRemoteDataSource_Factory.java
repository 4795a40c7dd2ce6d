/*
 * Supplies StudentRegistrationRemoteDataSource objects to Dagger by combining a web service and a
 * preferences data source. Each is drawn from its own provider when get runs. create stores the
 * two providers, and newInstance is the plain constructor path that get uses and that callers can
 * also use without providers.
 */
package org.valnoria.sni.seminary.datasource.repository.studentregistration;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService;

public final class StudentRegistrationRemoteDataSource_Factory implements Factory<StudentRegistrationRemoteDataSource> {
  private final Provider<SeminaryService> seminaryServiceProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  public StudentRegistrationRemoteDataSource_Factory(
      Provider<SeminaryService> seminaryServiceProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    this.seminaryServiceProvider = seminaryServiceProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
  }

  @Override
  public StudentRegistrationRemoteDataSource get() {
    // The service provider is queried before the preferences provider, and the arguments follow
    // the constructor's parameter order: service first, then preferences.
    return newInstance(seminaryServiceProvider.get(), seminaryPrefsProvider.get());
  }

  public static StudentRegistrationRemoteDataSource_Factory create(
      Provider<SeminaryService> seminaryServiceProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider) {
    return new StudentRegistrationRemoteDataSource_Factory(seminaryServiceProvider, seminaryPrefsProvider);
  }

  public static StudentRegistrationRemoteDataSource newInstance(
      SeminaryService seminaryService, SeminaryPreferencesDataSource seminaryPrefs) {
    return new StudentRegistrationRemoteDataSource(seminaryService, seminaryPrefs);
  }
}
