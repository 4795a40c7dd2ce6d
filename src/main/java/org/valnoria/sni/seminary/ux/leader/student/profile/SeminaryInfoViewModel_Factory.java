/*
 * Builds SeminaryInfoViewModel objects for Dagger. The factory keeps providers for
 * ExternalIntents, SavedStateHandle and StudentRepository. get takes one value from each, in that
 * order, and forwards them to newInstance, which calls the constructor. create simply wraps the
 * public constructor, so both ways of making the factory store the same three providers.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository;

public final class SeminaryInfoViewModel_Factory implements Factory<SeminaryInfoViewModel> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StudentRepository> studentRepositoryProvider;

  public SeminaryInfoViewModel_Factory(Provider<ExternalIntents> externalIntentsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StudentRepository> studentRepositoryProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.studentRepositoryProvider = studentRepositoryProvider;
  }

  /**
   * Every invocation constructs a new view model. A provider that hands back a new object each
   * time gives each view model its own ExternalIntents or repository.
   */
  @Override
  public SeminaryInfoViewModel get() {
    return newInstance(externalIntentsProvider.get(), savedStateHandleProvider.get(), studentRepositoryProvider.get());
  }

  public static SeminaryInfoViewModel_Factory create(
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StudentRepository> studentRepositoryProvider) {
    return new SeminaryInfoViewModel_Factory(externalIntentsProvider, savedStateHandleProvider, studentRepositoryProvider);
  }

  /**
   * Direct construction path. Its argument order must match SeminaryInfoViewModel's constructor:
   * intents, saved state, then repository.
   */
  public static SeminaryInfoViewModel newInstance(ExternalIntents externalIntents,
      SavedStateHandle savedStateHandle, StudentRepository studentRepository) {
    return new SeminaryInfoViewModel(externalIntents, savedStateHandle, studentRepository);
  }
}
