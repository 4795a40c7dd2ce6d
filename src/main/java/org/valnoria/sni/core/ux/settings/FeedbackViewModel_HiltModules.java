/*
 * Registers FeedbackViewModel under its fully qualified class name in two Dagger modules:
 * KeyModule adds the name to the Hilt view model key set, and BindsModule maps the same name to
 * the view model instance.
 */
package org.valnoria.sni.core.ux.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The string must match the StringKey on binds exactly. Otherwise the key in the set and the
      // map entry would not correspond.
      return "org.valnoria.sni.core.ux.settings.FeedbackViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.core.ux.settings.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }
}
