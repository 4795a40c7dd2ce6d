/*
 * Builds GraduationViewModel instances from a graduation repository and a program repository. get
 * pulls one value from each provider on every call and hands them to newInstance, which runs the
 * view model constructor. Repeated calls therefore produce distinct view models, while whether the
 * repositories are shared depends on their providers.
 */
package org.valnoria.sni.institute.ux.graduation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.graduation.GraduationRepository;
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository;

public final class GraduationViewModel_Factory implements Factory<GraduationViewModel> {
  private final Provider<GraduationRepository> graduationRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public GraduationViewModel_Factory(
      Provider<GraduationRepository> graduationRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.graduationRepositoryProvider = graduationRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public GraduationViewModel get() {
    // The graduation repository goes first, matching the constructor's parameter order.
    return newInstance(graduationRepositoryProvider.get(), programRepositoryProvider.get());
  }

  public static GraduationViewModel_Factory create(
      Provider<GraduationRepository> graduationRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new GraduationViewModel_Factory(graduationRepositoryProvider, programRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly when both repositories are already at hand.
   */
  public static GraduationViewModel newInstance(GraduationRepository graduationRepository,
      ProgramRepository programRepository) {
    return new GraduationViewModel(graduationRepository, programRepository);
  }
}
