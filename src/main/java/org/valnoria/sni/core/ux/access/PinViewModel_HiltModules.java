/*
 * Registers PinViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule puts the instance into the view-model map, and KeyModule adds the same string to the
 * key set that lists which view models are available.
 */
package org.valnoria.sni.core.ux.access;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PinViewModel_HiltModules {
  /**
   * Only groups the two nested modules and is never instantiated.
   */
  private PinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.core.ux.access.PinViewModel")
    public abstract ViewModel binds(PinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds, so that the key set and the map refer to
      // the same entry.
      return "org.valnoria.sni.core.ux.access.PinViewModel";
    }
  }
}
