/*
 * Fills three fields of a RegistrationFragment (a RemoteConfig, a SeminaryIntents and an
 * ExternalIntents) from providers fixed at construction. injectMembers asks each provider for a
 * value in that order and passes it to the matching static setter. A second call reassigns all
 * three fields with whatever the providers return at that time.
 */
package org.valnoria.sni.seminary.ux.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.seminary.SeminaryIntents;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SeminaryIntents> seminaryIntentsProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  public RegistrationFragment_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.seminaryIntentsProvider = seminaryIntentsProvider;
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    return new RegistrationFragment_MembersInjector(remoteConfigProvider, seminaryIntentsProvider, externalIntentsProvider);
  }

  /**
   * Each setter is independent, so order only decides which provider is asked first. If one
   * provider's get() throws, the fields after it in this sequence stay unassigned.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSeminaryIntents(instance, seminaryIntentsProvider.get());
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  /**
   * The three setters assign the fragment's fields directly, so those fields must stay
   * non-private. Each setter can be called on its own to set one field without a provider.
   */
  public static void injectRemoteConfig(RegistrationFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSeminaryIntents(RegistrationFragment instance,
      SeminaryIntents seminaryIntents) {
    instance.seminaryIntents = seminaryIntents;
  }

  public static void injectExternalIntents(RegistrationFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }
}
