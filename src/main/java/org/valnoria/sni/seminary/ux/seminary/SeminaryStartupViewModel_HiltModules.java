/*
 * Registers SeminaryStartupViewModel with Hilt: BindsModule adds it to the ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to the key set.
 */
package org.valnoria.sni.seminary.ux.seminary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeminaryStartupViewModel_HiltModules {
  private SeminaryStartupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.seminary.SeminaryStartupViewModel")
    public abstract ViewModel binds(SeminaryStartupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds character for character so the key set entry refers to
      // the map entry.
      return "org.valnoria.sni.seminary.ux.seminary.SeminaryStartupViewModel";
    }
  }
}
