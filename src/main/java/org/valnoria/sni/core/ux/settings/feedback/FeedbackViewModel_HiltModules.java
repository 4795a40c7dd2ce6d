/*
 * Registers FeedbackViewModel with Hilt's view-model lookup. BindsModule places the
 * FeedbackViewModel instance into the ViewModel map under its fully qualified class name.
 * KeyModule contributes that identical string to the key set, so the map entry and the key-set
 * entry line up.
 */
package org.valnoria.sni.core.ux.settings.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  /**
   * A private constructor keeps this class a holder for the two nested modules and nothing more.
   */
  private FeedbackViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.core.ux.settings.feedback.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.core.ux.settings.feedback.FeedbackViewModel";
    }
  }
}
