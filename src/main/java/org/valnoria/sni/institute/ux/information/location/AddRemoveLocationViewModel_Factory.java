/*
 * Builds AddRemoveLocationViewModel instances from a ProgramRepository provider. get resolves the
 * repository on every call and passes it to newInstance, so each call yields a new view model.
 * create wraps a provider, while newInstance serves callers that already hold a repository.
 */
package org.valnoria.sni.institute.ux.information.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository;

public final class AddRemoveLocationViewModel_Factory implements Factory<AddRemoveLocationViewModel> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  public AddRemoveLocationViewModel_Factory(Provider<ProgramRepository> programRepositoryProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public AddRemoveLocationViewModel get() {
    return newInstance(programRepositoryProvider.get());
  }

  public static AddRemoveLocationViewModel_Factory create(
      Provider<ProgramRepository> programRepositoryProvider) {
    return new AddRemoveLocationViewModel_Factory(programRepositoryProvider);
  }

  /**
   * Skips the provider entirely and passes the given repository straight to the view model's
   * constructor.
   */
  public static AddRemoveLocationViewModel newInstance(ProgramRepository programRepository) {
    return new AddRemoveLocationViewModel(programRepository);
  }
}
