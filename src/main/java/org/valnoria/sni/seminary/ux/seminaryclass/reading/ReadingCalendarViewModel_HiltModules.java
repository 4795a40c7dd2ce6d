package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the modules that register ReadingCalendarViewModel. The class cannot be instantiated.
 */
public final class ReadingCalendarViewModel_HiltModules {
  private ReadingCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string from KeyModule.provide() for the view model lookup to succeed.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingCalendarViewModel")
    public abstract ViewModel binds(ReadingCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingCalendarViewModel";
    }
  }
}
