/*
 * Registers TranscriptDetailViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule places the view model in a map of ViewModel bindings keyed by that
 * string, and KeyModule contributes the same string to a key set. Both literals are identical, so
 * moving or renaming the class requires changing both.
 */
package org.valnoria.sni.institute.ux.graduation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TranscriptDetailViewModel_HiltModules {
  private TranscriptDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.graduation.TranscriptDetailViewModel")
    public abstract ViewModel binds(TranscriptDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.institute.ux.graduation.TranscriptDetailViewModel";
    }
  }
}
