/*
 * Registers StudentRootViewModel with Hilt's view model map. BindsModule puts the view model into
 * the map under its class-name string. KeyModule adds the same string to the key set. Both modules
 * use the same literal, so they must stay in step.
 */
package org.valnoria.sni.seminary.ux.student;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudentRootViewModel_HiltModules {
  private StudentRootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps a StudentRootViewModel, exposed as ViewModel, to the string key below.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.student.StudentRootViewModel")
    public abstract ViewModel binds(StudentRootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class-name key to the Hilt key set.
     */
    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.student.StudentRootViewModel";
    }
  }
}
