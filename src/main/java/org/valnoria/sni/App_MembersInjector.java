/*
 * Fills eight fields of an App instance from eight Providers, implementing Dagger's
 * MembersInjector for App. The constructor, or the static create factory, stores one Provider per
 * field. injectMembers then calls get() on each Provider in turn and hands the result to a
 * matching static setter that writes the field directly. The static setters can also be called
 * alone to set one field without any Provider. Each call to injectMembers asks every Provider
 * again, so whether the App gets fresh or shared objects depends on the Providers, not on this
 * class.
 */
package org.valnoria.sni;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.mobile.about.prefs.AboutPrefs;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.core.ui.image.CoilManager;
import org.valnoria.sni.core.util.upgrade.AppUpgradeUtil;
import org.valnoria.sni.core.work.WorkScheduler;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each Provider field is final and set once in the constructor; none is checked for null here,
   * so a null Provider fails only when injectMembers calls get() on it.
   */
  private final Provider<SILifeCycleCallbacks> siLifeCycleCallbacksProvider;

  private final Provider<AboutPrefs> aboutPrefsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  private final Provider<AppUpgradeUtil> appUpgradeUtilProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<CoilManager> coilManagerProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public App_MembersInjector(Provider<SILifeCycleCallbacks> siLifeCycleCallbacksProvider,
      Provider<AboutPrefs> aboutPrefsProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<AppUpgradeUtil> appUpgradeUtilProvider,
      Provider<UserPreferenceDataSource> prefsProvider, Provider<CoilManager> coilManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.siLifeCycleCallbacksProvider = siLifeCycleCallbacksProvider;
    this.aboutPrefsProvider = aboutPrefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.appUpgradeUtilProvider = appUpgradeUtilProvider;
    this.prefsProvider = prefsProvider;
    this.coilManagerProvider = coilManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Static factory equivalent to calling the constructor; it builds a new injector on every call
   * and does not cache one.
   */
  public static MembersInjector<App> create(
      Provider<SILifeCycleCallbacks> siLifeCycleCallbacksProvider,
      Provider<AboutPrefs> aboutPrefsProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<AppUpgradeUtil> appUpgradeUtilProvider,
      Provider<UserPreferenceDataSource> prefsProvider, Provider<CoilManager> coilManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(siLifeCycleCallbacksProvider, aboutPrefsProvider, remoteConfigProvider, workSchedulerProvider, appUpgradeUtilProvider, prefsProvider, coilManagerProvider, workerFactoryProvider);
  }

  /**
   * Calls get() once per Provider, in field order, and assigns each result right away; if a
   * Provider throws, the fields listed after it stay unset on the instance.
   */
  @Override
  public void injectMembers(App instance) {
    injectSiLifeCycleCallbacks(instance, siLifeCycleCallbacksProvider.get());
    injectAboutPrefs(instance, aboutPrefsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectWorkScheduler(instance, workSchedulerProvider.get());
    injectAppUpgradeUtil(instance, appUpgradeUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectCoilManager(instance, coilManagerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * These static setters write straight into App's fields, so those fields cannot be private; each
   * call overwrites whatever value the field held before.
   */
  public static void injectSiLifeCycleCallbacks(App instance,
      SILifeCycleCallbacks siLifeCycleCallbacks) {
    instance.siLifeCycleCallbacks = siLifeCycleCallbacks;
  }

  public static void injectAboutPrefs(App instance, AboutPrefs aboutPrefs) {
    instance.aboutPrefs = aboutPrefs;
  }

  public static void injectRemoteConfig(App instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectWorkScheduler(App instance, WorkScheduler workScheduler) {
    instance.workScheduler = workScheduler;
  }

  public static void injectAppUpgradeUtil(App instance, AppUpgradeUtil appUpgradeUtil) {
    instance.appUpgradeUtil = appUpgradeUtil;
  }

  public static void injectPrefs(App instance, UserPreferenceDataSource prefs) {
    instance.prefs = prefs;
  }

  public static void injectCoilManager(App instance, CoilManager coilManager) {
    instance.coilManager = coilManager;
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
