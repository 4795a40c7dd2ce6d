/*
 * Supplies WellDoneViewModel's key string to Dagger as a Factory. create() hands back the one
 * stateless instance held in InstanceHolder, which the JVM builds on first use. get() delegates to
 * the static provide(), which applies checkNotNullFromProvides to KeyModule's value.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WellDoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WellDoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WellDoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WellDoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WellDoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
