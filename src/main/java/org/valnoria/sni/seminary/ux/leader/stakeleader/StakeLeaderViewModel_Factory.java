/*
 * Builds StakeLeaderViewModel instances. get() asks its two Providers for a LeaderRepository and a
 * UserPreferenceDataSource, in that order, and hands both to newInstance, which calls the
 * constructor. create() and the public constructor are interchangeable ways to wrap the two
 * Providers.
 */
package org.valnoria.sni.seminary.ux.leader.stakeleader;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository;

public final class StakeLeaderViewModel_Factory implements Factory<StakeLeaderViewModel> {
  /**
   * Both providers are read again on every get(), so each new view model gets new or shared
   * dependencies depending on how those types are bound.
   */
  private final Provider<LeaderRepository> leaderRepositoryProvider;

  private final Provider<UserPreferenceDataSource> userPreferenceDataSourceProvider;

  public StakeLeaderViewModel_Factory(Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<UserPreferenceDataSource> userPreferenceDataSourceProvider) {
    this.leaderRepositoryProvider = leaderRepositoryProvider;
    this.userPreferenceDataSourceProvider = userPreferenceDataSourceProvider;
  }

  @Override
  public StakeLeaderViewModel get() {
    return newInstance(leaderRepositoryProvider.get(), userPreferenceDataSourceProvider.get());
  }

  public static StakeLeaderViewModel_Factory create(
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<UserPreferenceDataSource> userPreferenceDataSourceProvider) {
    return new StakeLeaderViewModel_Factory(leaderRepositoryProvider, userPreferenceDataSourceProvider);
  }

  public static StakeLeaderViewModel newInstance(LeaderRepository leaderRepository,
      UserPreferenceDataSource userPreferenceDataSource) {
    return new StakeLeaderViewModel(leaderRepository, userPreferenceDataSource);
  }
}
