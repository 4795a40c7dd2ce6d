/*
 * Builds StudentViewModel instances from a SavedStateHandle. get() fetches a handle from the
 * Provider on each call and passes it to newInstance.
 */
package org.valnoria.sni.seminary.ux.leader.student;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentViewModel_Factory implements Factory<StudentViewModel> {
  /**
   * Held as a Provider rather than a handle, so each get() receives the handle current at that
   * moment instead of one fixed when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StudentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StudentViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static StudentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StudentViewModel_Factory(savedStateHandleProvider);
  }

  public static StudentViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new StudentViewModel(savedStateHandle);
  }
}
