/*
 * Produces WardLeaderViewModel instances from a LeaderRepository, a SavedStateHandle and a
 * RemoteConfig. Three providers are captured at construction. get() resolves them and forwards the
 * values to newInstance, which calls the constructor. The argument order here differs from the
 * registration factories and must stay aligned with this view model's own constructor.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository;

public final class WardLeaderViewModel_Factory implements Factory<WardLeaderViewModel> {
  private final Provider<LeaderRepository> leaderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public WardLeaderViewModel_Factory(Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.leaderRepositoryProvider = leaderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Builds a new view model on each call; only the providers decide whether the underlying
   * dependencies are shared.
   */
  @Override
  public WardLeaderViewModel get() {
    return newInstance(leaderRepositoryProvider.get(), savedStateHandleProvider.get(), remoteConfigProvider.get());
  }

  public static WardLeaderViewModel_Factory create(
      Provider<LeaderRepository> leaderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new WardLeaderViewModel_Factory(leaderRepositoryProvider, savedStateHandleProvider, remoteConfigProvider);
  }

  /**
   * Can be called directly when the three dependencies are already at hand.
   */
  public static WardLeaderViewModel newInstance(LeaderRepository leaderRepository,
      SavedStateHandle savedStateHandle, RemoteConfig remoteConfig) {
    return new WardLeaderViewModel(leaderRepository, savedStateHandle, remoteConfig);
  }
}
