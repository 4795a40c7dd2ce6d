/*
 * Supplies, as a Dagger Factory, the key string returned by
 * SelectReadingAssignmentViewModel_HiltModules.KeyModule. create returns one shared instance that
 * InstanceHolder builds the first time it is accessed. get and provide both delegate to
 * KeyModule.provide with a non-null check.
 */
package org.valnoria.sni.teacher.ux.session.reading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectReadingAssignmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectReadingAssignmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectReadingAssignmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectReadingAssignmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectReadingAssignmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
