/*
 * Supplies FamilyContactViewModel instances for Dagger. The factory keeps a SavedStateHandle
 * provider and a StudentRepository provider. On each get it asks both for a value and passes them
 * to newInstance, which constructs the view model.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository;

public final class FamilyContactViewModel_Factory implements Factory<FamilyContactViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StudentRepository> studentRepositoryProvider;

  public FamilyContactViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StudentRepository> studentRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.studentRepositoryProvider = studentRepositoryProvider;
  }

  /**
   * The arguments follow the constructor's order, saved state first and repository second.
   * Swapping the providers would not compile, because their types differ.
   */
  @Override
  public FamilyContactViewModel get() {
    return newInstance(savedStateHandleProvider.get(), studentRepositoryProvider.get());
  }

  public static FamilyContactViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StudentRepository> studentRepositoryProvider) {
    return new FamilyContactViewModel_Factory(savedStateHandleProvider, studentRepositoryProvider);
  }

  /**
   * Constructs the view model directly from supplied dependencies, without the providers.
   */
  public static FamilyContactViewModel newInstance(SavedStateHandle savedStateHandle,
      StudentRepository studentRepository) {
    return new FamilyContactViewModel(savedStateHandle, studentRepository);
  }
}
