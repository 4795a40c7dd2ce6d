/*
 * Fills the remoteConfig and siAppTokenManager fields of a SessionAttendanceFragment from two
 * Dagger providers. The constructor, or the static create, stores the providers. injectMembers
 * then pulls one value from each provider and hands it to the matching static setter, remote
 * config first. The static setters also work alone when the values are already at hand.
 */
package org.valnoria.sni.teacher.ux.session;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.config.RemoteConfig;

public final class SessionAttendanceFragment_MembersInjector implements MembersInjector<SessionAttendanceFragment> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  public SessionAttendanceFragment_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
  }

  public static MembersInjector<SessionAttendanceFragment> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    return new SessionAttendanceFragment_MembersInjector(remoteConfigProvider, siAppTokenManagerProvider);
  }

  @Override
  public void injectMembers(SessionAttendanceFragment instance) {
    // get is called on each provider at every injection, so whether fragments share one instance
    // depends on how that provider is scoped.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSiAppTokenManager(instance, siAppTokenManagerProvider.get());
  }

  public static void injectRemoteConfig(SessionAttendanceFragment instance,
      RemoteConfig remoteConfig) {
    // Assigns the field from outside its class, so the fragment must not declare it private.
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSiAppTokenManager(SessionAttendanceFragment instance,
      SIAppTokenManager siAppTokenManager) {
    instance.siAppTokenManager = siAppTokenManager;
  }
}
