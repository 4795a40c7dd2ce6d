/*
 * Registers CourseDetailsViewModel for Hilt's view model lookup with two Dagger modules keyed by
 * the same string, the class's fully qualified name. BindsModule maps that key to the view model
 * as a ViewModel, and KeyModule adds the key to Hilt's key set. The two strings must match, so a
 * rename or package move has to update both.
 */
package org.valnoria.sni.institute.ux.courses.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to bind {@link org.valnoria.sni.institute.ux.courses.details.CourseDetailsViewModel}.
 */
public final class CourseDetailsViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, since the class only holds the nested modules.
   */
  private CourseDetailsViewModel_HiltModules() {
  }

  /**
   * A generated module to bind {@link org.valnoria.sni.institute.ux.courses.details.CourseDetailsViewModel}.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.courses.details.CourseDetailsViewModel")
    public abstract ViewModel binds(CourseDetailsViewModel vm);
  }

  /**
   * A generated module to always provide value "org.valnoria.sni.institute.ux.courses.details.CourseDetailsViewModel".
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static java.lang.String provide() {
      return "org.valnoria.sni.institute.ux.courses.details.CourseDetailsViewModel";
    }
  }
}
