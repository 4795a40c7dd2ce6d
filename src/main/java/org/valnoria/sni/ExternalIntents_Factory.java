/*
 * Stateless Dagger Factory: each get() builds a new ExternalIntents, with no dependencies to
 * supply.
 */
package org.valnoria.sni;

import dagger.internal.Factory;

public final class ExternalIntents_Factory implements Factory<ExternalIntents> {
  @Override
  public ExternalIntents get() {
    return newInstance();
  }

  public static ExternalIntents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalIntents newInstance() {
    return new ExternalIntents();
  }

  /**
   * The single factory is built when create() first touches this holder, and the JVM's class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ExternalIntents_Factory INSTANCE = new ExternalIntents_Factory();
  }
}
