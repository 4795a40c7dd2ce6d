/*
 * Supplies the EmployeeViewModel key string to Dagger. get() and provide() both return
 * KeyModule.provide() after a null check, and create() hands out one shared factory.
 */
package org.valnoria.sni.institute.ux.courses.employee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmployeeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which the JVM does on the first create() call.
     */
    private static final EmployeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
