/*
 * Gives Dagger SeminaryIntents objects, which need no dependencies. create returns one shared
 * factory from a holder class, while get and newInstance build a new SeminaryIntents on every
 * call.
 */
package org.valnoria.sni.seminary;

import dagger.internal.Factory;

public final class SeminaryIntents_Factory implements Factory<SeminaryIntents> {
  @Override
  public SeminaryIntents get() {
    return newInstance();
  }

  public static SeminaryIntents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeminaryIntents newInstance() {
    return new SeminaryIntents();
  }

  private static final class InstanceHolder {
    private static final SeminaryIntents_Factory INSTANCE = new SeminaryIntents_Factory();
  }
}
