/*
 * Registers EditContactViewModel under its fully qualified class name in two places: KeyModule
 * adds the name to a set of keys, and BindsModule maps the same name to EditContactViewModel as a
 * ViewModel.
 */
package org.valnoria.sni.seminary.ux.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditContactViewModel_HiltModules {
  private EditContactViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.profile.EditContactViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match KeyModule.provide character for character, since both refer to one
     * entry.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.profile.EditContactViewModel")
    public abstract ViewModel binds(EditContactViewModel viewModel);
  }
}
