/*
 * Sets the remoteConfig and siAppTokenManager fields of a SessionAssignmentFragment. The factory
 * keeps two Dagger providers. Each injectMembers call takes one value from each provider and
 * routes it through a static setter, remote config before token manager. The setters are public
 * and static, so a caller can inject known values without building this class.
 */
package org.valnoria.sni.teacher.ux.session.assignment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.config.RemoteConfig;

public final class SessionAssignmentFragment_MembersInjector implements MembersInjector<SessionAssignmentFragment> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  public SessionAssignmentFragment_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
  }

  public static MembersInjector<SessionAssignmentFragment> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    return new SessionAssignmentFragment_MembersInjector(remoteConfigProvider, siAppTokenManagerProvider);
  }

  @Override
  public void injectMembers(SessionAssignmentFragment instance) {
    // A new get on each provider per injection, so sharing across fragments follows the provider's
    // scope.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSiAppTokenManager(instance, siAppTokenManagerProvider.get());
  }

  public static void injectRemoteConfig(SessionAssignmentFragment instance,
      RemoteConfig remoteConfig) {
    // Writes the fragment's field directly, which requires the field to be non-private.
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSiAppTokenManager(SessionAssignmentFragment instance,
      SIAppTokenManager siAppTokenManager) {
    instance.siAppTokenManager = siAppTokenManager;
  }
}
