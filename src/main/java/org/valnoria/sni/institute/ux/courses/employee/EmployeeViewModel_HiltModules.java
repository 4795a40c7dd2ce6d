/*
 * Registers EmployeeViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds its class name to the key set, and BindsModule puts the bound EmployeeViewModel into the
 * view-model map under that same name.
 */
package org.valnoria.sni.institute.ux.courses.employee;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmployeeViewModel_HiltModules {
  private EmployeeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule so that the key-set entry and the map entry match.
      return "org.valnoria.sni.institute.ux.courses.employee.EmployeeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.institute.ux.courses.employee.EmployeeViewModel")
    public abstract ViewModel binds(EmployeeViewModel vm);
  }
}
