/*
 * Registers AttendanceNoteViewModel with Hilt's view model lookup: BindsModule puts it into a map
 * under its fully qualified class name, and KeyModule adds that same name to a key set.
 */
package org.valnoria.sni.teacher.ux.attendancenote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AttendanceNoteViewModel_HiltModules {
  private AttendanceNoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteViewModel")
    public abstract ViewModel binds(AttendanceNoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly; changing one string without the other leaves
      // the key set and the map out of step for this view model.
      return "org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteViewModel";
    }
  }
}
