/*
 * Supplies the platform InputMethodManager by calling AppModule.provideInputMethodManager with the
 * Application from its provider; create() and the constructor only store the module and provider,
 * and get() makes the call.
 */
package org.valnoria.sni.core.inject;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideInputMethodManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module, applicationProvider.get());
  }

  public static AppModule_ProvideInputMethodManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideInputMethodManagerFactory(module, applicationProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException, so injected fields of this
   * type are never null.
   */
  public static InputMethodManager provideInputMethodManager(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(application));
  }
}
