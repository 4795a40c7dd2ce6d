/*
 * Supplies AboutRemoteConfig by calling provideAboutRemoteConfig on the stored AppModule with the
 * Application from its provider. Each get() call asks the module again, so any reuse of a single
 * config object is up to the module method or the component's scoping.
 */
package org.valnoria.sni.core.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfig;

public final class AppModule_ProvideAboutRemoteConfigFactory implements Factory<AboutRemoteConfig> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAboutRemoteConfigFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutRemoteConfig get() {
    return provideAboutRemoteConfig(module, applicationProvider.get());
  }

  public static AppModule_ProvideAboutRemoteConfigFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAboutRemoteConfigFactory(module, applicationProvider);
  }

  /**
   * Wraps the module call in Dagger's not-null check, so a null config fails fast with a
   * NullPointerException.
   */
  public static AboutRemoteConfig provideAboutRemoteConfig(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutRemoteConfig(application));
  }
}
