/*
 * Registers ImpersonateViewModel with Hilt's view model map: BindsModule binds the class into the
 * map keyed by its fully qualified name, and KeyModule adds that same name to the key set, so the
 * two strings must stay identical.
 */
package org.valnoria.sni.core.impersonation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImpersonateViewModel_HiltModules {
  private ImpersonateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.core.impersonation.ImpersonateViewModel")
    public abstract ViewModel binds(ImpersonateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.core.impersonation.ImpersonateViewModel";
    }
  }
}
