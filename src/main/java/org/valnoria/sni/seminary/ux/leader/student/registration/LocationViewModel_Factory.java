/*
 * Builds LocationViewModel instances from a LeaderRepository, a RegistrationRepository and a
 * SavedStateHandle. The constructor stores one provider per dependency. Each get() call pulls a
 * value from every provider and passes the three to newInstance, which calls the view model
 * constructor. Whether the repositories are shared or new on each call depends on how their
 * providers are scoped, not on this class.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository;
import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationRepository;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<LeaderRepository> leaderRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LocationViewModel_Factory(Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.leaderRepositoryProvider = leaderRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The providers are queried in constructor-argument order: leader repository, registration
   * repository, then saved state. Nothing is cached, so every call yields a new view model.
   */
  @Override
  public LocationViewModel get() {
    return newInstance(leaderRepositoryProvider.get(), registrationRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LocationViewModel_Factory(leaderRepositoryProvider, registrationRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies. It is the only place
   * in this class that calls the LocationViewModel constructor.
   */
  public static LocationViewModel newInstance(LeaderRepository leaderRepository,
      RegistrationRepository registrationRepository, SavedStateHandle savedStateHandle) {
    return new LocationViewModel(leaderRepository, registrationRepository, savedStateHandle);
  }
}
