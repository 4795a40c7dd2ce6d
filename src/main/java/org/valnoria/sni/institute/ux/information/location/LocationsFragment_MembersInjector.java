/*
 * Fills the externalIntents field of a LocationsFragment from a single provider. A component
 * creates the injector with create and then calls injectMembers on each fragment instance.
 */
package org.valnoria.sni.institute.ux.information.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;

public final class LocationsFragment_MembersInjector implements MembersInjector<LocationsFragment> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  public LocationsFragment_MembersInjector(Provider<ExternalIntents> externalIntentsProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<LocationsFragment> create(
      Provider<ExternalIntents> externalIntentsProvider) {
    return new LocationsFragment_MembersInjector(externalIntentsProvider);
  }

  @Override
  public void injectMembers(LocationsFragment instance) {
    // The provider is asked on every injection, so scoping decides whether fragments share the
    // value.
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static void injectExternalIntents(LocationsFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }
}
