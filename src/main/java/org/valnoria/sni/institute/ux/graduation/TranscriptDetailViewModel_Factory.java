/*
 * Creates a TranscriptDetailViewModel from a single graduation repository. get asks the provider
 * for a repository on each call and passes it to newInstance, which runs the constructor, so every
 * call yields a new view model. Whether successive view models share one repository depends on the
 * provider.
 */
package org.valnoria.sni.institute.ux.graduation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.graduation.GraduationRepository;

public final class TranscriptDetailViewModel_Factory implements Factory<TranscriptDetailViewModel> {
  private final Provider<GraduationRepository> graduationRepositoryProvider;

  public TranscriptDetailViewModel_Factory(
      Provider<GraduationRepository> graduationRepositoryProvider) {
    this.graduationRepositoryProvider = graduationRepositoryProvider;
  }

  @Override
  public TranscriptDetailViewModel get() {
    return newInstance(graduationRepositoryProvider.get());
  }

  public static TranscriptDetailViewModel_Factory create(
      Provider<GraduationRepository> graduationRepositoryProvider) {
    return new TranscriptDetailViewModel_Factory(graduationRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly from a repository they already hold.
   */
  public static TranscriptDetailViewModel newInstance(GraduationRepository graduationRepository) {
    return new TranscriptDetailViewModel(graduationRepository);
  }
}
