/*
 * Lets Dagger obtain FragmentUtil objects, where get() and newInstance() build a fresh one on each
 * call.
 */
package org.valnoria.sni.core.util;

import dagger.internal.Factory;

public final class FragmentUtil_Factory implements Factory<FragmentUtil> {
  @Override
  public FragmentUtil get() {
    return newInstance();
  }

  public static FragmentUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentUtil newInstance() {
    return new FragmentUtil();
  }

  /**
   * The JVM initializes this holder, and with it the single shared factory, only when create()
   * first runs.
   */
  private static final class InstanceHolder {
    private static final FragmentUtil_Factory INSTANCE = new FragmentUtil_Factory();
  }
}
