/*
 * Supplies the platform WindowManager by passing the Application from its provider to
 * AppModule.provideWindowManager on every get().
 */
package org.valnoria.sni.core.inject;

import android.app.Application;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideWindowManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WindowManager get() {
    return provideWindowManager(module, applicationProvider.get());
  }

  public static AppModule_ProvideWindowManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideWindowManagerFactory(module, applicationProvider);
  }

  /**
   * Wrapping the module call in Dagger's not-null check turns a null result into an immediate
   * NullPointerException instead of a null dependency.
   */
  public static WindowManager provideWindowManager(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWindowManager(application));
  }
}
