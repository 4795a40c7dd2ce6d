/*
 * Builds StartupViewModel instances for Dagger from seven providers: three database wrappers, an
 * authentication manager, an app authenticator, user preferences and remote config. The
 * constructor and create only store the providers, so no dependency is resolved until get runs.
 * get resolves every provider and passes the values to newInstance, which calls the
 * StartupViewModel constructor with the arguments in a fixed order.
 */
package org.valnoria.sni.core.ux.startup;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.ldsaccount.okta.AuthenticationManager;
import org.valnoria.sni.core.datasource.SIAppAuthenticator;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper;
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper;
import org.valnoria.sni.teacher.datasource.database.TeacherDatabaseWrapper;

public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  private final Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider;

  private final Provider<SeminaryDatabaseWrapper> seminaryDatabaseWrapperProvider;

  private final Provider<TeacherDatabaseWrapper> teacherDatabaseWrapperProvider;

  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<SIAppAuthenticator> siAppAuthenticatorProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Stores the providers without calling them; an error in any provider surfaces only when get is
   * called.
   */
  public StartupViewModel_Factory(
      Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider,
      Provider<SeminaryDatabaseWrapper> seminaryDatabaseWrapperProvider,
      Provider<TeacherDatabaseWrapper> teacherDatabaseWrapperProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<SIAppAuthenticator> siAppAuthenticatorProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.instituteDatabaseWrapperProvider = instituteDatabaseWrapperProvider;
    this.seminaryDatabaseWrapperProvider = seminaryDatabaseWrapperProvider;
    this.teacherDatabaseWrapperProvider = teacherDatabaseWrapperProvider;
    this.authManagerProvider = authManagerProvider;
    this.siAppAuthenticatorProvider = siAppAuthenticatorProvider;
    this.prefsProvider = prefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public StartupViewModel get() {
    // Nothing is cached: each call builds a new StartupViewModel and asks all seven providers
    // again, left to right. Keeping a single view model alive is left to whoever holds this
    // factory.
    return newInstance(instituteDatabaseWrapperProvider.get(), seminaryDatabaseWrapperProvider.get(), teacherDatabaseWrapperProvider.get(), authManagerProvider.get(), siAppAuthenticatorProvider.get(), prefsProvider.get(), remoteConfigProvider.get());
  }

  /**
   * A static entry point with the same result as the constructor; the parameter order matches the
   * fields.
   */
  public static StartupViewModel_Factory create(
      Provider<InstituteDatabaseWrapper> instituteDatabaseWrapperProvider,
      Provider<SeminaryDatabaseWrapper> seminaryDatabaseWrapperProvider,
      Provider<TeacherDatabaseWrapper> teacherDatabaseWrapperProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<SIAppAuthenticator> siAppAuthenticatorProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new StartupViewModel_Factory(instituteDatabaseWrapperProvider, seminaryDatabaseWrapperProvider, teacherDatabaseWrapperProvider, authManagerProvider, siAppAuthenticatorProvider, prefsProvider, remoteConfigProvider);
  }

  /**
   * Static, so a caller that already holds the seven values can build a view model without
   * providers. The arguments map one to one, in order, onto the StartupViewModel constructor, and
   * since all seven parameter types differ, a misordered call would not compile.
   */
  public static StartupViewModel newInstance(
      InstituteDatabaseWrapper instituteDatabaseWrapper,
      SeminaryDatabaseWrapper seminaryDatabaseWrapper,
      TeacherDatabaseWrapper teacherDatabaseWrapper, AuthenticationManager authManager,
      SIAppAuthenticator siAppAuthenticator, UserPreferenceDataSource prefs,
      RemoteConfig remoteConfig) {
    return new StartupViewModel(instituteDatabaseWrapper, seminaryDatabaseWrapper, teacherDatabaseWrapper, authManager, siAppAuthenticator, prefs, remoteConfig);
  }
}
