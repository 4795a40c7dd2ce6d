/*
 * Builds SeminaryReadingCreditHistoryViewModel for Dagger from three stored providers: a
 * ReadingRepository, a SeminaryPreferencesDataSource and a SavedStateHandle. Each get() resolves
 * all three and passes them to newInstance, which invokes the view model constructor, so each call
 * produces a new view model.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository;

public final class SeminaryReadingCreditHistoryViewModel_Factory implements Factory<SeminaryReadingCreditHistoryViewModel> {
  private final Provider<ReadingRepository> readingRepositoryProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  /**
   * The third dependency is a SavedStateHandle, where the reading book and reading goal factories
   * take a NetworkUtil instead.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SeminaryReadingCreditHistoryViewModel_Factory(
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.readingRepositoryProvider = readingRepositoryProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SeminaryReadingCreditHistoryViewModel get() {
    // The SavedStateHandle provider is asked last, after the repository and preferences providers,
    // following the constructor's parameter order.
    return newInstance(readingRepositoryProvider.get(), seminaryPrefsProvider.get(), savedStateHandleProvider.get());
  }

  public static SeminaryReadingCreditHistoryViewModel_Factory create(
      Provider<ReadingRepository> readingRepositoryProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SeminaryReadingCreditHistoryViewModel_Factory(readingRepositoryProvider, seminaryPrefsProvider, savedStateHandleProvider);
  }

  /**
   * This static constructor shortcut takes already-resolved dependencies, so callers holding a
   * SavedStateHandle directly can build the view model without providers.
   */
  public static SeminaryReadingCreditHistoryViewModel newInstance(
      ReadingRepository readingRepository, SeminaryPreferencesDataSource seminaryPrefs,
      SavedStateHandle savedStateHandle) {
    return new SeminaryReadingCreditHistoryViewModel(readingRepository, seminaryPrefs, savedStateHandle);
  }
}
