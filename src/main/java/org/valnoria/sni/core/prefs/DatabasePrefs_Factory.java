/*
 * Builds DatabasePrefs from an Application and an EncryptUtil held as providers. A factory
 * instance stores the two providers; get resolves them and passes the values to newInstance, which
 * calls the constructor.
 */
package org.valnoria.sni.core.prefs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.EncryptUtil;

public final class DatabasePrefs_Factory implements Factory<DatabasePrefs> {
  private final Provider<Application> applicationProvider;

  private final Provider<EncryptUtil> encryptUtilProvider;

  public DatabasePrefs_Factory(Provider<Application> applicationProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.encryptUtilProvider = encryptUtilProvider;
  }

  @Override
  public DatabasePrefs get() {
    // Each call asks both providers again, application first, then encryptUtil, and returns a new
    // DatabasePrefs; nothing is cached here.
    return newInstance(applicationProvider.get(), encryptUtilProvider.get());
  }

  public static DatabasePrefs_Factory create(Provider<Application> applicationProvider,
      Provider<EncryptUtil> encryptUtilProvider) {
    // Unlike the dependency-free factories, each create call allocates a new factory bound to the
    // given providers.
    return new DatabasePrefs_Factory(applicationProvider, encryptUtilProvider);
  }

  public static DatabasePrefs newInstance(Application application, EncryptUtil encryptUtil) {
    return new DatabasePrefs(application, encryptUtil);
  }
}
