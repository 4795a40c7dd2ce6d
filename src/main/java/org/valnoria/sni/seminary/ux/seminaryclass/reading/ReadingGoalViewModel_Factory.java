/*
 * Builds a ReadingGoalViewModel for Dagger. The constructor stores three providers, and each get()
 * call pulls a ReadingRepository, a SeminaryPreferencesDataSource and a NetworkUtil from them and
 * passes them to newInstance. No instance is cached, so each get() returns a new view model.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository;

public final class ReadingGoalViewModel_Factory implements Factory<ReadingGoalViewModel> {
  private final Provider<ReadingRepository> readingRepositoryProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public ReadingGoalViewModel_Factory(Provider<ReadingRepository> readingRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.readingRepositoryProvider = readingRepositoryProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public ReadingGoalViewModel get() {
    // Providers are asked in constructor-argument order, and whether they hand back shared or
    // fresh objects depends on how each one is bound.
    return newInstance(readingRepositoryProvider.get(), seminaryPrefsProvider.get(), networkUtilProvider.get());
  }

  public static ReadingGoalViewModel_Factory create(
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new ReadingGoalViewModel_Factory(readingRepositoryProvider, seminaryPrefsProvider, networkUtilProvider);
  }

  /**
   * This static entry point lets callers that already hold the three dependencies construct the
   * view model without a factory instance.
   */
  public static ReadingGoalViewModel newInstance(ReadingRepository readingRepository,
      SeminaryPreferencesDataSource seminaryPrefs, NetworkUtil networkUtil) {
    return new ReadingGoalViewModel(readingRepository, seminaryPrefs, networkUtil);
  }
}
