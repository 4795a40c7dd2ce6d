/*
 * Supplies a Gson instance from AppModule.providerGson, which takes no inputs, so the factory
 * holds only the module.
 */
package org.valnoria.sni.core.inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProviderGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providerGson(module);
  }

  public static AppModule_ProviderGsonFactory create(AppModule module) {
    return new AppModule_ProviderGsonFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException.
   */
  public static Gson providerGson(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerGson());
  }
}
