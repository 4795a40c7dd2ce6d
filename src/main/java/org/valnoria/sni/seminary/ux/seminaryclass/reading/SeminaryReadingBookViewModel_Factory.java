/*
 * Creates SeminaryReadingBookViewModel instances for Dagger from three providers held since
 * construction. get() resolves a ReadingRepository, a SeminaryPreferencesDataSource and a
 * NetworkUtil and forwards them to newInstance, which calls the view model constructor. Nothing is
 * cached, so each get() yields a separate view model.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository;

public final class SeminaryReadingBookViewModel_Factory implements Factory<SeminaryReadingBookViewModel> {
  private final Provider<ReadingRepository> readingRepositoryProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public SeminaryReadingBookViewModel_Factory(
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.readingRepositoryProvider = readingRepositoryProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public SeminaryReadingBookViewModel get() {
    // Arguments are fetched in the order readingRepository, seminaryPrefs, networkUtil, which
    // matches the parameter order of newInstance and the view model constructor.
    return newInstance(readingRepositoryProvider.get(), seminaryPrefsProvider.get(), networkUtilProvider.get());
  }

  /**
   * This static factory method wraps the given providers without calling them, so resolution waits
   * until get() runs.
   */
  public static SeminaryReadingBookViewModel_Factory create(
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new SeminaryReadingBookViewModel_Factory(readingRepositoryProvider, seminaryPrefsProvider, networkUtilProvider);
  }

  public static SeminaryReadingBookViewModel newInstance(ReadingRepository readingRepository,
      SeminaryPreferencesDataSource seminaryPrefs, NetworkUtil networkUtil) {
    return new SeminaryReadingBookViewModel(readingRepository, seminaryPrefs, networkUtil);
  }
}
