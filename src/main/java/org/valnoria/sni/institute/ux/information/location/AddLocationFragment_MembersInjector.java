/*
 * Fills the externalIntents and remoteConfig fields of an AddLocationFragment from two providers.
 * A component builds the injector through create or the constructor and calls injectMembers once
 * the fragment instance exists. Each call asks both providers again, so whether two fragments
 * share an instance depends on how the providers are scoped.
 */
package org.valnoria.sni.institute.ux.information.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.model.config.RemoteConfig;

public final class AddLocationFragment_MembersInjector implements MembersInjector<AddLocationFragment> {
  /**
   * Held as providers rather than values, so resolution waits until injectMembers runs.
   */
  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AddLocationFragment_MembersInjector(
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<AddLocationFragment> create(
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AddLocationFragment_MembersInjector(externalIntentsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(AddLocationFragment instance) {
    // Both values are fetched at injection time. The two assignments are independent, so their
    // order has no effect on the result.
    injectExternalIntents(instance, externalIntentsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Static setters let other injection code set a field with a value it already holds. They write
   * the fragment's field directly, so that field must stay visible to this package.
   */
  public static void injectExternalIntents(AddLocationFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }

  public static void injectRemoteConfig(AddLocationFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
