/*
 * Builds GLUtil objects for Dagger by asking the stored provider for the Application on each get()
 * call and passing that Application to the GLUtil constructor.
 */
package org.valnoria.sni.core.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GLUtil_Factory implements Factory<GLUtil> {
  private final Provider<Application> applicationProvider;

  public GLUtil_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GLUtil get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Makes a new factory per call, because each factory keeps its own provider.
   */
  public static GLUtil_Factory create(Provider<Application> applicationProvider) {
    return new GLUtil_Factory(applicationProvider);
  }

  public static GLUtil newInstance(Application application) {
    return new GLUtil(application);
  }
}
