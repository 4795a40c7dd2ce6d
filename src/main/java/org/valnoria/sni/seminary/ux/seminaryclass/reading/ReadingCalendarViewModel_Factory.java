package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository;

/**
 * Builds a ReadingCalendarViewModel from preferences, the reading repository, NetworkUtil and a
 * SavedStateHandle. No instance is cached.
 */
public final class ReadingCalendarViewModel_Factory implements Factory<ReadingCalendarViewModel> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<ReadingRepository> readingRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so each view model
   * gets the handle that is current when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReadingCalendarViewModel_Factory(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.readingRepositoryProvider = readingRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReadingCalendarViewModel get() {
    // The arguments must match the constructor order: preferences, reading repository, network
    // utility, saved state.
    return newInstance(seminaryPrefsProvider.get(), readingRepositoryProvider.get(), networkUtilProvider.get(), savedStateHandleProvider.get());
  }

  public static ReadingCalendarViewModel_Factory create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReadingCalendarViewModel_Factory(seminaryPrefsProvider, readingRepositoryProvider, networkUtilProvider, savedStateHandleProvider);
  }

  public static ReadingCalendarViewModel newInstance(SeminaryPreferencesDataSource seminaryPrefs,
      ReadingRepository readingRepository, NetworkUtil networkUtil,
      SavedStateHandle savedStateHandle) {
    return new ReadingCalendarViewModel(seminaryPrefs, readingRepository, networkUtil, savedStateHandle);
  }
}
