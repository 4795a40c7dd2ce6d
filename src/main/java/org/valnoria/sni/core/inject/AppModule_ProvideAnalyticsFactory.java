/*
 * Supplies Analytics from AppModule.provideAnalytics, which needs three inputs: the Application,
 * an LdsDeviceUtil and the RemoteConfig. The factory keeps one provider per input and resolves all
 * three on every get(), in the order the module method declares them, before the module builds the
 * Analytics object.
 */
package org.valnoria.sni.core.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.mobile.util.LdsDeviceUtil;
import org.valnoria.sni.core.analytics.Analytics;
import org.valnoria.sni.core.model.config.RemoteConfig;

public final class AppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Kept as providers rather than values, so nothing is resolved when the factory is wired up,
   * only when Analytics is requested.
   */
  private final Provider<LdsDeviceUtil> ldsDeviceUtilProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<LdsDeviceUtil> ldsDeviceUtilProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ldsDeviceUtilProvider = ldsDeviceUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module, applicationProvider.get(), ldsDeviceUtilProvider.get(), remoteConfigProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<LdsDeviceUtil> ldsDeviceUtilProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, applicationProvider, ldsDeviceUtilProvider, remoteConfigProvider);
  }

  /**
   * Static so callers holding resolved inputs can skip the providers; a null from the module is
   * rejected with a NullPointerException.
   */
  public static Analytics provideAnalytics(AppModule instance, Application application,
      LdsDeviceUtil ldsDeviceUtil, RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(application, ldsDeviceUtil, remoteConfig));
  }
}
