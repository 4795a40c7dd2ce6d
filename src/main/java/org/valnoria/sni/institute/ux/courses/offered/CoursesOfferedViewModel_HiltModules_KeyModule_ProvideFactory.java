/*
 * Supplies the CoursesOfferedViewModel key string to Dagger. get() and provide() return
 * KeyModule.provide() after a null check, and create() always returns one shared factory.
 */
package org.valnoria.sni.institute.ux.courses.offered;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursesOfferedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoursesOfferedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoursesOfferedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, when the JVM loads InstanceHolder.
     */
    private static final CoursesOfferedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoursesOfferedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
