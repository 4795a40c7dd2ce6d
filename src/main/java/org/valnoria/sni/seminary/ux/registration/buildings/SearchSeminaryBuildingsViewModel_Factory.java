/*
 * Builds SearchSeminaryBuildingsViewModel instances from a RegistrationRepository provider. create
 * and the constructor only store the provider, and each get call pulls a repository from it and
 * passes it to newInstance, which calls the ViewModel constructor.
 */
package org.valnoria.sni.seminary.ux.registration.buildings;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationRepository;

public final class SearchSeminaryBuildingsViewModel_Factory implements Factory<SearchSeminaryBuildingsViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public SearchSeminaryBuildingsViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public SearchSeminaryBuildingsViewModel get() {
    // The repository is fetched on every get, not when the factory is built, so whatever the
    // provider returns at that moment is used.
    return newInstance(registrationRepositoryProvider.get());
  }

  public static SearchSeminaryBuildingsViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new SearchSeminaryBuildingsViewModel_Factory(registrationRepositoryProvider);
  }

  public static SearchSeminaryBuildingsViewModel newInstance(
      RegistrationRepository registrationRepository) {
    return new SearchSeminaryBuildingsViewModel(registrationRepository);
  }
}
