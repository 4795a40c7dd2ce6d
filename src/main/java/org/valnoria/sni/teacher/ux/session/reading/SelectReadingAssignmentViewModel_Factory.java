/*
 * Creates SelectReadingAssignmentViewModel instances for Dagger from a ReadingsRepository and a
 * SavedStateHandle. The constructor or create keeps the two providers. get takes one value from
 * each and passes them through newInstance to the view model constructor, repository first.
 * newInstance can be called directly with ready values.
 */
package org.valnoria.sni.teacher.ux.session.reading;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.teacher.datasource.repository.readings.ReadingsRepository;

public final class SelectReadingAssignmentViewModel_Factory implements Factory<SelectReadingAssignmentViewModel> {
  private final Provider<ReadingsRepository> readingRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectReadingAssignmentViewModel_Factory(
      Provider<ReadingsRepository> readingRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.readingRepositoryProvider = readingRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectReadingAssignmentViewModel get() {
    // Nothing is cached here: each get queries both providers again and constructs a new view
    // model.
    return newInstance(readingRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectReadingAssignmentViewModel_Factory create(
      Provider<ReadingsRepository> readingRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectReadingAssignmentViewModel_Factory(readingRepositoryProvider, savedStateHandleProvider);
  }

  public static SelectReadingAssignmentViewModel newInstance(ReadingsRepository readingRepository,
      SavedStateHandle savedStateHandle) {
    return new SelectReadingAssignmentViewModel(readingRepository, savedStateHandle);
  }
}
