/*
 * Registers IncompleteAssignmentsViewModel with Hilt through two Dagger modules that share one
 * key, the class's full name. BindsModule binds the view model into the ViewModel map under that
 * key, while KeyModule adds the same key string to the key set. Renaming or moving the class
 * therefore means updating both strings together.
 */
package org.valnoria.sni.institute.ux.courses.assignments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IncompleteAssignmentsViewModel_HiltModules {
  private IncompleteAssignmentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.courses.assignments.IncompleteAssignmentsViewModel")
    public abstract ViewModel binds(IncompleteAssignmentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.institute.ux.courses.assignments.IncompleteAssignmentsViewModel";
    }
  }
}
