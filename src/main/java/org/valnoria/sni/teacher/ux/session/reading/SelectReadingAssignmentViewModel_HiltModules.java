/*
 * Registers SelectReadingAssignmentViewModel with Hilt's view model lookup. BindsModule binds the
 * view model into a map keyed by its fully qualified class name. KeyModule contributes that same
 * name to a key set. Neither module can be instantiated because each has a private constructor.
 */
package org.valnoria.sni.teacher.ux.session.reading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectReadingAssignmentViewModel_HiltModules {
  private SelectReadingAssignmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel")
    public abstract ViewModel binds(SelectReadingAssignmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character so the key set and
      // map agree.
      return "org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel";
    }
  }
}
