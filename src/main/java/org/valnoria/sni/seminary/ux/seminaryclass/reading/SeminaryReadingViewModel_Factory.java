/*
 * Builds SeminaryReadingViewModel instances for Dagger by keeping one Provider for each
 * constructor dependency. get() asks each provider for a value on every call: the application,
 * reading repository, network helper, seminary preferences and saved-state handle. It passes them
 * to newInstance, which calls the constructor directly, so each get() returns a new view model.
 * create wraps a set of providers in a new factory. The providers are stored once and never
 * replaced.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository;

public final class SeminaryReadingViewModel_Factory implements Factory<SeminaryReadingViewModel> {
  /**
   * The providers are held, not values, so whether a dependency is shared or new on each get() is
   * decided by its provider, not by this factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ReadingRepository> readingRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SeminaryReadingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReadingRepository> readingRepositoryProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.readingRepositoryProvider = readingRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SeminaryReadingViewModel get() {
    // The arguments are drawn in the constructor's parameter order. If that signature changes,
    // this call and newInstance must change with it.
    return newInstance(applicationProvider.get(), readingRepositoryProvider.get(), networkUtilProvider.get(), seminaryPrefsProvider.get(), savedStateHandleProvider.get());
  }

  public static SeminaryReadingViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SeminaryReadingViewModel_Factory(applicationProvider, readingRepositoryProvider, networkUtilProvider, seminaryPrefsProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds concrete dependencies can build the view model without
   * wrapping them in providers.
   */
  public static SeminaryReadingViewModel newInstance(Application application,
      ReadingRepository readingRepository, NetworkUtil networkUtil,
      SeminaryPreferencesDataSource seminaryPrefs, SavedStateHandle savedStateHandle) {
    return new SeminaryReadingViewModel(application, readingRepository, networkUtil, seminaryPrefs, savedStateHandle);
  }
}
