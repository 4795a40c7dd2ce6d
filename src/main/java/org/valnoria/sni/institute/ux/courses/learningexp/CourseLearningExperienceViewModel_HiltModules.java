/*
 * Registers CourseLearningExperienceViewModel with Hilt's view-model lookup. KeyModule contributes
 * its class name to the key set, and BindsModule binds the view model into the ViewModel map under
 * that name.
 */
package org.valnoria.sni.institute.ux.courses.learningexp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseLearningExperienceViewModel_HiltModules {
  private CourseLearningExperienceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds letter for letter, since both entries are
      // joined by this name.
      return "org.valnoria.sni.institute.ux.courses.learningexp.CourseLearningExperienceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.courses.learningexp.CourseLearningExperienceViewModel")
    public abstract ViewModel binds(CourseLearningExperienceViewModel vm);
  }
}
