/*
 * Registers TeacherStudentViewModel with Hilt's view model map, keyed by its fully qualified class
 * name. BindsModule binds the view model into the map under that string key, and KeyModule adds
 * the same string to the key set, so both literals must stay equal.
 */
package org.valnoria.sni.teacher.ux.student;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeacherStudentViewModel_HiltModules {
  private TeacherStudentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel")
    public abstract ViewModel binds(TeacherStudentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel";
    }
  }
}
