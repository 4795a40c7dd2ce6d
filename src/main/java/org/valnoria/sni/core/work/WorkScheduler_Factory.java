/*
 * Supplies WorkScheduler instances to Dagger. get pulls an Application and a
 * UserPreferenceDataSource from their providers and passes them to the WorkScheduler constructor
 * through newInstance. The factory caches nothing itself, so any sharing of one WorkScheduler
 * comes from how Dagger wraps or scopes this factory.
 */
package org.valnoria.sni.core.work;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;

public final class WorkScheduler_Factory implements Factory<WorkScheduler> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  public WorkScheduler_Factory(Provider<Application> applicationProvider,
      Provider<UserPreferenceDataSource> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WorkScheduler get() {
    // Queries both providers again on every call, the Application first. Each call therefore
    // builds a fresh WorkScheduler.
    return newInstance(applicationProvider.get(), prefsProvider.get());
  }

  public static WorkScheduler_Factory create(Provider<Application> applicationProvider,
      Provider<UserPreferenceDataSource> prefsProvider) {
    return new WorkScheduler_Factory(applicationProvider, prefsProvider);
  }

  public static WorkScheduler newInstance(Application application,
      UserPreferenceDataSource prefs) {
    return new WorkScheduler(application, prefs);
  }
}
