/*
 * Fills the remoteConfig and externalIntents fields of an EditProfileInfoFragment from two
 * providers. A component builds the injector with create and then calls injectMembers once per
 * fragment instance. Each call fetches fresh values from the providers, so sharing between
 * fragments follows the providers' scoping.
 */
package org.valnoria.sni.institute.ux.information.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.model.config.RemoteConfig;

public final class EditProfileInfoFragment_MembersInjector implements MembersInjector<EditProfileInfoFragment> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  public EditProfileInfoFragment_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<EditProfileInfoFragment> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    return new EditProfileInfoFragment_MembersInjector(remoteConfigProvider, externalIntentsProvider);
  }

  @Override
  public void injectMembers(EditProfileInfoFragment instance) {
    // Remote config is set before external intents; the two assignments do not depend on each
    // other.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  /**
   * Static setters let other injection code assign a value it already holds. They write the fields
   * directly, so the fields must stay visible to this package.
   */
  public static void injectRemoteConfig(EditProfileInfoFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectExternalIntents(EditProfileInfoFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }
}
