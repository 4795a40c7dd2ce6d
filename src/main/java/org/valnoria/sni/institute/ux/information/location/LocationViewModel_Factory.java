/*
 * Builds LocationViewModel instances from a ProgramRepository provider. get resolves the
 * repository on every call and passes it to newInstance, so each call yields a new view model.
 * create and the constructor both wrap the provider for a component to use.
 */
package org.valnoria.sni.institute.ux.information.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  public LocationViewModel_Factory(Provider<ProgramRepository> programRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(programRepositoryProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<ProgramRepository> programRepositoryProvider) {
    return new LocationViewModel_Factory(programRepositoryProvider);
  }

  /**
   * Serves callers that already hold a repository and need no provider.
   */
  public static LocationViewModel newInstance(ProgramRepository programRepository) {
    return new LocationViewModel(programRepository);
  }
}
