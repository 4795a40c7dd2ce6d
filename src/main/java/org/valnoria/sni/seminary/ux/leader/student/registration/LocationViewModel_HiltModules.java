/*
 * Registers LocationViewModel with Hilt's view-model map. BindsModule puts the view model into a
 * map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 * The two strings must stay identical, or a lookup by key would not find the binding.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.seminary.ux.leader.student.registration.LocationViewModel")
    public abstract ViewModel binds(LocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set that Hilt's view-model lookup reads; it must equal the
     * StringKey above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.leader.student.registration.LocationViewModel";
    }
  }
}
