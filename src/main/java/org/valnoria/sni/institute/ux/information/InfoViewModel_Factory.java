/*
 * Creates InfoViewModel instances from profile, language and program repositories. get draws one
 * value from each of the three providers per call and forwards them to newInstance, which calls
 * the view model constructor. Each call therefore builds a fresh view model, while whether the
 * repositories are shared depends on the providers.
 */
package org.valnoria.sni.institute.ux.information;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.language.LanguageRepository;
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository;
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public InfoViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public InfoViewModel get() {
    // The providers are read in profile, language, program order to match the constructor's
    // parameters. The three distinct types make the compiler reject any swap.
    return newInstance(profileRepositoryProvider.get(), languageRepositoryProvider.get(), programRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers.
   */
  public static InfoViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new InfoViewModel_Factory(profileRepositoryProvider, languageRepositoryProvider, programRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories the caller already holds, without any
   * providers.
   */
  public static InfoViewModel newInstance(ProfileRepository profileRepository,
      LanguageRepository languageRepository, ProgramRepository programRepository) {
    return new InfoViewModel(profileRepository, languageRepository, programRepository);
  }
}
