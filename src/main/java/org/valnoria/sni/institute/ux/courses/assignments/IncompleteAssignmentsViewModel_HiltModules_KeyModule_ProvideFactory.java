/*
 * Exposes KeyModule.provide of IncompleteAssignmentsViewModel_HiltModules as a Factory of String.
 * get() and the static provide() both return the module's key string after a non-null check, and
 * create() hands out one shared instance.
 */
package org.valnoria.sni.institute.ux.courses.assignments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncompleteAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncompleteAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the single instance kept in InstanceHolder serves every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, rather than passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(IncompleteAssignmentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IncompleteAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncompleteAssignmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
