/*
 * Builds AuthTokenPrefs without dependencies: get and newInstance each return a new object, while
 * create always returns one shared factory.
 */
package org.valnoria.sni.core.impersonation;

import dagger.internal.Factory;

public final class AuthTokenPrefs_Factory implements Factory<AuthTokenPrefs> {
  @Override
  public AuthTokenPrefs get() {
    return newInstance();
  }

  public static AuthTokenPrefs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthTokenPrefs newInstance() {
    return new AuthTokenPrefs();
  }

  /**
   * The holder class defers creating the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final AuthTokenPrefs_Factory INSTANCE = new AuthTokenPrefs_Factory();
  }
}
