/*
 * Builds CourseDatesAvailableViewModel instances for Dagger from an Application and two
 * repositories. The constructor only stores the providers. get pulls one value from each provider
 * and passes them to newInstance, which calls the view model constructor in the order application,
 * profile repository, class repository. newInstance is static, so code that already holds the
 * three values can build a view model without providers.
 */
package org.valnoria.sni.institute.ux.courses.datesavailable;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.instituteclass.InstituteClassRepository;
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository;

public final class CourseDatesAvailableViewModel_Factory implements Factory<CourseDatesAvailableViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<InstituteClassRepository> instituteClassRepositoryProvider;

  public CourseDatesAvailableViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<InstituteClassRepository> instituteClassRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.instituteClassRepositoryProvider = instituteClassRepositoryProvider;
  }

  @Override
  public CourseDatesAvailableViewModel get() {
    // newInstance always uses new, so every get call returns a separate view model even when the
    // providers hand back the same repositories.
    return newInstance(applicationProvider.get(), profileRepositoryProvider.get(), instituteClassRepositoryProvider.get());
  }

  public static CourseDatesAvailableViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<InstituteClassRepository> instituteClassRepositoryProvider) {
    // Each create call wraps the given providers in a new factory; nothing is cached here.
    return new CourseDatesAvailableViewModel_Factory(applicationProvider, profileRepositoryProvider, instituteClassRepositoryProvider);
  }

  public static CourseDatesAvailableViewModel newInstance(Application application,
      ProfileRepository profileRepository, InstituteClassRepository instituteClassRepository) {
    return new CourseDatesAvailableViewModel(application, profileRepository, instituteClassRepository);
  }
}
