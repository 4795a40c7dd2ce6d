/*
 * Builds InstituteStartViewModel instances for Dagger. The factory keeps a ProfileRepository
 * provider. Each get call fetches a repository from that provider and passes it to newInstance, so
 * every call makes a new view model. newInstance can also be called on its own when a repository
 * is already at hand.
 */
package org.valnoria.sni.institute.ux.institute;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository;

public final class InstituteStartViewModel_Factory implements Factory<InstituteStartViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public InstituteStartViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public InstituteStartViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static InstituteStartViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new InstituteStartViewModel_Factory(profileRepositoryProvider);
  }

  public static InstituteStartViewModel newInstance(ProfileRepository profileRepository) {
    return new InstituteStartViewModel(profileRepository);
  }
}
