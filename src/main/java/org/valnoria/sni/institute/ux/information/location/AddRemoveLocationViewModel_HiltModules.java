/*
 * Registers AddRemoveLocationViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map, keyed by its fully qualified class name.
 * KeyModule adds the same name to the key set. The two strings must match exactly, or the key will
 * point at no binding.
 */
package org.valnoria.sni.institute.ux.information.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddRemoveLocationViewModel_HiltModules {
  /**
   * The private constructor stops callers from creating instances; only the nested modules are
   * used.
   */
  private AddRemoveLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.information.location.AddRemoveLocationViewModel")
    public abstract ViewModel binds(AddRemoveLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.institute.ux.information.location.AddRemoveLocationViewModel";
    }
  }
}
