/*
 * Builds ImpersonationPrefs without dependencies: get and newInstance each construct a new object,
 * while create always returns the same shared factory.
 */
package org.valnoria.sni.core.impersonation;

import dagger.internal.Factory;

public final class ImpersonationPrefs_Factory implements Factory<ImpersonationPrefs> {
  @Override
  public ImpersonationPrefs get() {
    return newInstance();
  }

  public static ImpersonationPrefs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImpersonationPrefs newInstance() {
    return new ImpersonationPrefs();
  }

  /**
   * The shared factory is created lazily, on the first access from create.
   */
  private static final class InstanceHolder {
    private static final ImpersonationPrefs_Factory INSTANCE = new ImpersonationPrefs_Factory();
  }
}
