/*
 * Registers LeaderViewModel with Hilt's view-model lookup. BindsModule puts it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds the same name to a key set.
 */
package org.valnoria.sni.seminary.ux.leader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeaderViewModel_HiltModules {
  private LeaderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is kept identical to the one KeyModule.provide() returns, so the map entry
     * and the key-set entry name the same class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.seminary.ux.leader.LeaderViewModel")
    public abstract ViewModel binds(LeaderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.leader.LeaderViewModel";
    }
  }
}
