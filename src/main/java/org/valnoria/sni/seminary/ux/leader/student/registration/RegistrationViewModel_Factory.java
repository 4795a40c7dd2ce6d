/*
 * Creates RegistrationViewModel instances from an Android Context, a LeaderRepository and a
 * SavedStateHandle. The constructor keeps one provider per dependency. get() resolves all three
 * and delegates to newInstance, the single call site of the view model constructor here. create,
 * the constructor, get and newInstance all take the dependencies in the same order, and that order
 * must match the view model constructor.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LeaderRepository> leaderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RegistrationViewModel_Factory(Provider<Context> contextProvider,
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.leaderRepositoryProvider = leaderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves each provider on every call and caches nothing, so repeated calls return distinct
   * view models.
   */
  @Override
  public RegistrationViewModel get() {
    return newInstance(contextProvider.get(), leaderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegistrationViewModel_Factory(contextProvider, leaderRepositoryProvider, savedStateHandleProvider);
  }

  public static RegistrationViewModel newInstance(Context context,
      LeaderRepository leaderRepository, SavedStateHandle savedStateHandle) {
    return new RegistrationViewModel(context, leaderRepository, savedStateHandle);
  }
}
