/*
 * Fills the three injectable fields of an InformationFragment: instituteIntents, remoteConfig and
 * siAppTokenManager. injectMembers takes one value from each provider given at construction and
 * passes it to a static setter. Each setter assigns the fragment's field directly, so those fields
 * must be reachable from this package. The setters can be used without an injector and store any
 * value given, null included.
 */
package org.valnoria.sni.institute.ux.information;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.institute.InstituteIntents;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<InstituteIntents> instituteIntentsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  public InformationFragment_MembersInjector(Provider<InstituteIntents> instituteIntentsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    this.instituteIntentsProvider = instituteIntentsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
  }

  /**
   * Does the same as the constructor, but exposes the result as the MembersInjector interface.
   */
  public static MembersInjector<InformationFragment> create(
      Provider<InstituteIntents> instituteIntentsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    return new InformationFragment_MembersInjector(instituteIntentsProvider, remoteConfigProvider, siAppTokenManagerProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // Each call queries every provider once, in the order intents, remote config, token manager. A
    // fragment injected twice has its fields overwritten with fresh provider values.
    injectInstituteIntents(instance, instituteIntentsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSiAppTokenManager(instance, siAppTokenManagerProvider.get());
  }

  public static void injectInstituteIntents(InformationFragment instance,
      InstituteIntents instituteIntents) {
    instance.instituteIntents = instituteIntents;
  }

  public static void injectRemoteConfig(InformationFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Plain assignment with no checks, so whatever is passed, including null, becomes the fragment's
   * token manager.
   */
  public static void injectSiAppTokenManager(InformationFragment instance,
      SIAppTokenManager siAppTokenManager) {
    instance.siAppTokenManager = siAppTokenManager;
  }
}
