/*
 * Lets Dagger obtain LiveDataUtil objects, where get() and newInstance() build a fresh one on each
 * call.
 */
package org.valnoria.sni.core.util;

import dagger.internal.Factory;

public final class LiveDataUtil_Factory implements Factory<LiveDataUtil> {
  @Override
  public LiveDataUtil get() {
    return newInstance();
  }

  public static LiveDataUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveDataUtil newInstance() {
    return new LiveDataUtil();
  }

  /**
   * The JVM initializes this holder, and with it the single shared factory, only when create()
   * first runs.
   */
  private static final class InstanceHolder {
    private static final LiveDataUtil_Factory INSTANCE = new LiveDataUtil_Factory();
  }
}
