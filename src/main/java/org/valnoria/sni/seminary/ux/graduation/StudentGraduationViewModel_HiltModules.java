/*
 * Registers StudentGraduationViewModel for Hilt lookup. BindsModule puts it into the ViewModel map
 * under its fully qualified class name, and KeyModule contributes that same name to the key set.
 */
package org.valnoria.sni.seminary.ux.graduation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudentGraduationViewModel_HiltModules {
  private StudentGraduationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.graduation.StudentGraduationViewModel")
    public abstract ViewModel binds(StudentGraduationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so this contribution never varies and is never null; it must stay
     * identical to the map key above.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.graduation.StudentGraduationViewModel";
    }
  }
}
