/*
 * Builds EditProfileViewModel instances from four providers: a Context, a ProfileRepository, a
 * CountryRepository and a LanguageRepository. get resolves all four on every call and passes them
 * to newInstance, so each call produces a new view model. create wraps the providers for a
 * component. newInstance serves callers that already hold the four values.
 */
package org.valnoria.sni.institute.ux.information.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.country.CountryRepository;
import org.valnoria.sni.institute.datasource.repository.language.LanguageRepository;
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public EditProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Arguments are resolved left to right and must match the constructor's order: context,
    // profile, country, language. Swapping the two repositories here would not compile, because
    // their types differ.
    return newInstance(contextProvider.get(), profileRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new EditProfileViewModel_Factory(contextProvider, profileRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Passes the values straight to the constructor with no checks, so null handling is left to
   * EditProfileViewModel.
   */
  public static EditProfileViewModel newInstance(Context context,
      ProfileRepository profileRepository, CountryRepository countryRepository,
      LanguageRepository languageRepository) {
    return new EditProfileViewModel(context, profileRepository, countryRepository, languageRepository);
  }
}
