/*
 * Builds WellDoneViewModel for Dagger from a single SavedStateHandle provider. get() asks the
 * provider for a handle on every call and passes it to the static newInstance, which calls the
 * constructor, so each call yields a new view model. create wraps a given provider in a new
 * factory.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WellDoneViewModel_Factory implements Factory<WellDoneViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WellDoneViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WellDoneViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static WellDoneViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WellDoneViewModel_Factory(savedStateHandleProvider);
  }

  public static WellDoneViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new WellDoneViewModel(savedStateHandle);
  }
}
