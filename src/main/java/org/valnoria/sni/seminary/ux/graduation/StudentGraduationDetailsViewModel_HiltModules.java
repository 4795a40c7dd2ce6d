/*
 * Registers StudentGraduationDetailsViewModel with Hilt's view model lookup. BindsModule adds it
 * to a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that
 * same name to a key set.
 */
package org.valnoria.sni.seminary.ux.graduation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudentGraduationDetailsViewModel_HiltModules {
  private StudentGraduationDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key and the string KeyModule returns both name this view model, one in each
     * collection, so the two must stay identical.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.graduation.StudentGraduationDetailsViewModel")
    public abstract ViewModel binds(StudentGraduationDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.graduation.StudentGraduationDetailsViewModel";
    }
  }
}
