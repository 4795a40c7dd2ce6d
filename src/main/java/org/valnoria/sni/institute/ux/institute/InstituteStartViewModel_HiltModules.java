/*
 * Registers InstituteStartViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name. KeyModule adds that same name to a key set.
 * Both strings repeat the class name, so renaming or moving the class means changing both.
 */
package org.valnoria.sni.institute.ux.institute;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstituteStartViewModel_HiltModules {
  /**
   * Private so the class cannot be instantiated from outside; it only groups the two modules.
   */
  private InstituteStartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "org.valnoria.sni.institute.ux.institute.InstituteStartViewModel")
    public abstract ViewModel binds(InstituteStartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.institute.ux.institute.InstituteStartViewModel";
    }
  }
}
