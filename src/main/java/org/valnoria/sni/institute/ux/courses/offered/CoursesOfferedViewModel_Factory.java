/*
 * Builds CoursesOfferedViewModel instances for Dagger from providers of the Application, a
 * ProfileRepository, an InstituteClassRepository and a ProgramRepository. The constructor and
 * create() only keep the providers. get() resolves all four and passes them to newInstance, which
 * calls the view model constructor in that same argument order.
 */
package org.valnoria.sni.institute.ux.courses.offered;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.instituteclass.InstituteClassRepository;
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository;
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository;

public final class CoursesOfferedViewModel_Factory implements Factory<CoursesOfferedViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<InstituteClassRepository> instituteClassRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  /**
   * Holds the providers without calling them, so a dependency that cannot be built fails only when
   * get() runs.
   */
  public CoursesOfferedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<InstituteClassRepository> instituteClassRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.instituteClassRepositoryProvider = instituteClassRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public CoursesOfferedViewModel get() {
    // Asks the four providers in order (application, then profile, institute class and program
    // repository) and returns a new view model on each call.
    return newInstance(applicationProvider.get(), profileRepositoryProvider.get(), instituteClassRepositoryProvider.get(), programRepositoryProvider.get());
  }

  public static CoursesOfferedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<InstituteClassRepository> instituteClassRepositoryProvider,
      Provider<ProgramRepository> programRepositoryProvider) {
    return new CoursesOfferedViewModel_Factory(applicationProvider, profileRepositoryProvider, instituteClassRepositoryProvider, programRepositoryProvider);
  }

  /**
   * Static, so callers holding the four dependencies can build the view model without providers.
   */
  public static CoursesOfferedViewModel newInstance(Application application,
      ProfileRepository profileRepository, InstituteClassRepository instituteClassRepository,
      ProgramRepository programRepository) {
    return new CoursesOfferedViewModel(application, profileRepository, instituteClassRepository, programRepository);
  }
}
