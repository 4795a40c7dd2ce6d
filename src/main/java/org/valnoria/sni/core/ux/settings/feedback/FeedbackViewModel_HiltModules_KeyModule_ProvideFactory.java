package org.valnoria.sni.core.ux.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes FeedbackViewModel's key string as a Dagger Factory. Both get() and the static provide()
 * return the same constant after a null check.
 */
public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; the delegate returns a string literal, so
    // this check passes.
    return Preconditions.checkNotNullFromProvides(FeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, which builds the one shared
   * factory instance lazily.
   */
  private static final class InstanceHolder {
    private static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
