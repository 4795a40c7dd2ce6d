/*
 * Builds RemoteConfig objects for Dagger. get() pulls a UserPreferenceDataSource and a Json from
 * the two stored providers and passes them to newInstance, which calls the constructor directly.
 */
package org.valnoria.sni.core.model.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;

public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<Json> jsonProvider;

  public RemoteConfig_Factory(Provider<UserPreferenceDataSource> prefsProvider,
      Provider<Json> jsonProvider) {
    this.prefsProvider = prefsProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RemoteConfig get() {
    // Both providers are asked again on every call, and a new RemoteConfig is returned each time.
    // Whether the preferences or the Json instance is shared depends on how those providers are
    // scoped.
    return newInstance(prefsProvider.get(), jsonProvider.get());
  }

  public static RemoteConfig_Factory create(Provider<UserPreferenceDataSource> prefsProvider,
      Provider<Json> jsonProvider) {
    return new RemoteConfig_Factory(prefsProvider, jsonProvider);
  }

  public static RemoteConfig newInstance(UserPreferenceDataSource prefs, Json json) {
    return new RemoteConfig(prefs, json);
  }
}
