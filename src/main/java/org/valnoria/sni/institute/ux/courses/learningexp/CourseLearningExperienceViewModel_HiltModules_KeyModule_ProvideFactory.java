/*
 * Supplies the CourseLearningExperienceViewModel key string to Dagger. get() and provide() return
 * KeyModule.provide() after a null check, and create() always returns the same factory.
 */
package org.valnoria.sni.institute.ux.courses.learningexp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseLearningExperienceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseLearningExperienceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseLearningExperienceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the JVM first loads InstanceHolder during a create() call.
     */
    private static final CourseLearningExperienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseLearningExperienceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
