/*
 * Registers EditStudentContactViewModel by its fully qualified class name in two places: KeyModule
 * contributes the name to a set of keys, and BindsModule maps the same name to
 * EditStudentContactViewModel as a ViewModel.
 */
package org.valnoria.sni.seminary.ux.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditStudentContactViewModel_HiltModules {
  private EditStudentContactViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string in KeyModule.provide must stay identical, because both identify
     * the same view model.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel")
    public abstract ViewModel binds(EditStudentContactViewModel viewModel);
  }
}
