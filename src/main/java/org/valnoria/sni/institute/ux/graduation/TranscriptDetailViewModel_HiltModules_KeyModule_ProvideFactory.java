/*
 * Supplies the TranscriptDetailViewModel key string through one shared factory. create always
 * returns the instance that InstanceHolder builds lazily. get and provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides throws if that method yields null.
 */
package org.valnoria.sni.institute.ux.graduation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranscriptDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TranscriptDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TranscriptDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TranscriptDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranscriptDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
