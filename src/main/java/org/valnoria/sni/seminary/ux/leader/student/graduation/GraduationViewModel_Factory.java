/*
 * Builds GraduationViewModel instances for Dagger. The factory holds one provider for each
 * constructor dependency. Each call to get pulls a repository and a SavedStateHandle from those
 * providers and hands them to newInstance, which calls the constructor directly.
 */
package org.valnoria.sni.seminary.ux.leader.student.graduation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.graduation.GraduationRepository;

public final class GraduationViewModel_Factory implements Factory<GraduationViewModel> {
  private final Provider<GraduationRepository> graduationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GraduationViewModel_Factory(Provider<GraduationRepository> graduationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.graduationRepositoryProvider = graduationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call runs the constructor, so every result is a new view model. Whether the repository is
   * shared depends on what its provider returns.
   */
  @Override
  public GraduationViewModel get() {
    return newInstance(graduationRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static GraduationViewModel_Factory create(
      Provider<GraduationRepository> graduationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GraduationViewModel_Factory(graduationRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path to the constructor that bypasses the providers, with arguments in constructor
   * order.
   */
  public static GraduationViewModel newInstance(GraduationRepository graduationRepository,
      SavedStateHandle savedStateHandle) {
    return new GraduationViewModel(graduationRepository, savedStateHandle);
  }
}
