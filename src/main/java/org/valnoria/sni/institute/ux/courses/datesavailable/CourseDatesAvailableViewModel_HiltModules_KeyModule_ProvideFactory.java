/*
 * Supplies the dates-available view model key string to Dagger as a Factory<String>. get and
 * provide both delegate to KeyModule.provide and null-check the result. create hands back one
 * shared instance kept in a holder class that is loaded on first use.
 */
package org.valnoria.sni.institute.ux.courses.datesavailable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDatesAvailableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseDatesAvailableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseDatesAvailableViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseDatesAvailableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseDatesAvailableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
