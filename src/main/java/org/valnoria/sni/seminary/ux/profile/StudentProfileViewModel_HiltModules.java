/*
 * Registers StudentProfileViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the injected view model into a map keyed by its fully qualified class name. KeyModule adds
 * the same name to a set of keys.
 */
package org.valnoria.sni.seminary.ux.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudentProfileViewModel_HiltModules {
  private StudentProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.profile.StudentProfileViewModel")
    public abstract ViewModel binds(StudentProfileViewModel vm);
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
      return "org.valnoria.sni.seminary.ux.profile.StudentProfileViewModel";
    }
  }
}
