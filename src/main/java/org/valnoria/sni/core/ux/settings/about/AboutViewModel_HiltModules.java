/*
 * Registers AboutViewModel with Hilt's view-model lookup. BindsModule places the AboutViewModel
 * instance into the ViewModel map under its fully qualified class name. KeyModule contributes that
 * same string to the key set, so both entries are tied to one key.
 */
package org.valnoria.sni.core.ux.settings.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutViewModel_HiltModules {
  /**
   * A private constructor keeps this class a holder for the two nested modules and nothing more.
   */
  private AboutViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.core.ux.settings.about.AboutViewModel")
    public abstract ViewModel binds(AboutViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.core.ux.settings.about.AboutViewModel";
    }
  }
}
