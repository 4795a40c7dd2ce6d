/*
 * Builds ClassesViewModel instances from three Providers. get() reads a Context, a
 * LeaderRepository and a SavedStateHandle, in that order, and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so each get() yields a new view model.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository;

public final class ClassesViewModel_Factory implements Factory<ClassesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LeaderRepository> leaderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the Providers; none is queried until get() runs, so construction never asks for a
   * dependency value.
   */
  public ClassesViewModel_Factory(Provider<Context> contextProvider,
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.leaderRepositoryProvider = leaderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClassesViewModel get() {
    return newInstance(contextProvider.get(), leaderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ClassesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClassesViewModel_Factory(contextProvider, leaderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The argument order mirrors the ClassesViewModel constructor, so changing one requires changing
   * the other.
   */
  public static ClassesViewModel newInstance(Context context, LeaderRepository leaderRepository,
      SavedStateHandle savedStateHandle) {
    return new ClassesViewModel(context, leaderRepository, savedStateHandle);
  }
}
