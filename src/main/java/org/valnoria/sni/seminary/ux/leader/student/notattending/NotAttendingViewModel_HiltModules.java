/*
 * Makes NotAttendingViewModel reachable through Hilt's view model lookup. KeyModule contributes
 * its fully qualified class name to the key set, and BindsModule binds the view model as a
 * ViewModel in a map under that same name.
 */
package org.valnoria.sni.seminary.ux.leader.student.notattending;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotAttendingViewModel_HiltModules {
  private NotAttendingViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.leader.student.notattending.NotAttendingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key and the string from KeyModule.provide must be the same text, or the two
     * registrations no longer refer to one entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.seminary.ux.leader.student.notattending.NotAttendingViewModel")
    public abstract ViewModel binds(NotAttendingViewModel vm);
  }
}
