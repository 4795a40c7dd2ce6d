package org.valnoria.sni.seminary.ux.seminaryclass.assessment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the binding module and the key module for SeminaryLearningAssessmentViewModel. The class
 * cannot be instantiated.
 */
public final class SeminaryLearningAssessmentViewModel_HiltModules {
  private SeminaryLearningAssessmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string in KeyModule exactly, since the two are paired when the view
     * model is looked up.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("org.valnoria.sni.seminary.ux.seminaryclass.assessment.SeminaryLearningAssessmentViewModel")
    public abstract ViewModel binds(SeminaryLearningAssessmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.sni.seminary.ux.seminaryclass.assessment.SeminaryLearningAssessmentViewModel";
    }
  }
}
