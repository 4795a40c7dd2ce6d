/*
 * Builds InstituteSessionViewModel instances for Dagger from an Application and a
 * NavigationRepository. The factory stores one provider for each. get asks both providers for a
 * value on every call and passes them to newInstance in constructor order. newInstance can be used
 * alone when both values are already at hand.
 */
package org.valnoria.sni.institute.ux.session;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.teacher.datasource.repository.navigation.NavigationRepository;

public final class InstituteSessionViewModel_Factory implements Factory<InstituteSessionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public InstituteSessionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public InstituteSessionViewModel get() {
    // Java evaluates the arguments left to right, so the application is fetched before the
    // repository, in the constructor's parameter order.
    return newInstance(applicationProvider.get(), navigationRepositoryProvider.get());
  }

  public static InstituteSessionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new InstituteSessionViewModel_Factory(applicationProvider, navigationRepositoryProvider);
  }

  public static InstituteSessionViewModel newInstance(Application application,
      NavigationRepository navigationRepository) {
    return new InstituteSessionViewModel(application, navigationRepository);
  }
}
