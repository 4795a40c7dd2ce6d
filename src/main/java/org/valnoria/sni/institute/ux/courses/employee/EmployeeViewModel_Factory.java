/*
 * Builds EmployeeViewModel instances for Dagger from a provider of Application and a provider of
 * EmployeeRepository. create() only stores the providers. get() asks each one for a value and
 * passes both to newInstance, which calls the view model constructor.
 */
package org.valnoria.sni.institute.ux.courses.employee;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.institute.datasource.repository.employee.EmployeeRepository;

public final class EmployeeViewModel_Factory implements Factory<EmployeeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public EmployeeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public EmployeeViewModel get() {
    // Each call asks both providers again and returns a new view model; any reuse of instances is
    // left to the providers and the caller.
    return newInstance(applicationProvider.get(), employeeRepositoryProvider.get());
  }

  public static EmployeeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new EmployeeViewModel_Factory(applicationProvider, employeeRepositoryProvider);
  }

  public static EmployeeViewModel newInstance(Application application,
      EmployeeRepository employeeRepository) {
    return new EmployeeViewModel(application, employeeRepository);
  }
}
