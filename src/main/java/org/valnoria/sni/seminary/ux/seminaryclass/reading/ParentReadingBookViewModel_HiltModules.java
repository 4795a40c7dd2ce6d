package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the modules that register ParentReadingBookViewModel. The private constructor prevents
 * instances.
 */
public final class ParentReadingBookViewModel_HiltModules {
  private ParentReadingBookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string from KeyModule.provide(), or the view model will not be
     * resolved.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.seminaryclass.reading.ParentReadingBookViewModel")
    public abstract ViewModel binds(ParentReadingBookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.seminaryclass.reading.ParentReadingBookViewModel";
    }
  }
}
