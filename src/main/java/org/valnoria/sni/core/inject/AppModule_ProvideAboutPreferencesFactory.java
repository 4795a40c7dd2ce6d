/*
 * Supplies AboutPrefs by delegating to AppModule.provideAboutPreferences with the current
 * Application, using the module instance it was created with. get() resolves the Application
 * provider on each call and routes through the static method, which callers can also use directly.
 */
package org.valnoria.sni.core.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.mobile.about.prefs.AboutPrefs;

public final class AppModule_ProvideAboutPreferencesFactory implements Factory<AboutPrefs> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAboutPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutPrefs get() {
    return provideAboutPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvideAboutPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAboutPreferencesFactory(module, applicationProvider);
  }

  /**
   * A null return from the module method is turned into a NullPointerException here instead of
   * reaching injection sites.
   */
  public static AboutPrefs provideAboutPreferences(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutPreferences(application));
  }
}
