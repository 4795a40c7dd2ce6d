/*
 * Registers StudentProfileContactViewModel under its fully qualified class name in two places:
 * KeyModule contributes the name to a set of keys, and BindsModule maps that name to
 * StudentProfileContactViewModel as a ViewModel.
 */
package org.valnoria.sni.seminary.ux.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudentProfileContactViewModel_HiltModules {
  private StudentProfileContactViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.profile.StudentProfileContactViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match KeyModule.provide exactly; if the two strings differed, they would name
     * different entries.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.profile.StudentProfileContactViewModel")
    public abstract ViewModel binds(StudentProfileContactViewModel viewModel);
  }
}
