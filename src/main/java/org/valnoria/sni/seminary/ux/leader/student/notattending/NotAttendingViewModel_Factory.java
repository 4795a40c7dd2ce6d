/*
 * Creates NotAttendingViewModel objects for Dagger from three providers: a Context, a
 * LeaderRepository and a SavedStateHandle. get pulls one value from each provider and passes them
 * to newInstance, which invokes the constructor. create and the public constructor only store the
 * providers.
 */
package org.valnoria.sni.seminary.ux.leader.student.notattending;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository;

public final class NotAttendingViewModel_Factory implements Factory<NotAttendingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LeaderRepository> leaderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NotAttendingViewModel_Factory(Provider<Context> contextProvider,
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.leaderRepositoryProvider = leaderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * A fresh view model results from every call. The provider order here must match the
   * constructor's parameters: context, repository, then saved state.
   */
  @Override
  public NotAttendingViewModel get() {
    return newInstance(contextProvider.get(), leaderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NotAttendingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NotAttendingViewModel_Factory(contextProvider, leaderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers build the view model with explicit arguments, without going through the
   * providers.
   */
  public static NotAttendingViewModel newInstance(Context context,
      LeaderRepository leaderRepository, SavedStateHandle savedStateHandle) {
    return new NotAttendingViewModel(context, leaderRepository, savedStateHandle);
  }
}
