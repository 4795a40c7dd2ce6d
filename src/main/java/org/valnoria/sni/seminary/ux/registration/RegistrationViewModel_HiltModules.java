/*
 * Registers RegistrationViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the injected view model into a map keyed by its fully qualified class name. KeyModule adds
 * the same name to a set of keys.
 */
package org.valnoria.sni.seminary.ux.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationViewModel_HiltModules {
  private RegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.registration.RegistrationViewModel")
    public abstract ViewModel binds(RegistrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key in BindsModule, or the name would be listed with no matching view
      // model entry.
      return "org.valnoria.sni.seminary.ux.registration.RegistrationViewModel";
    }
  }
}
