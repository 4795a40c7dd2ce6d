/*
 * Builds SelectSessionViewModel instances for Dagger from three providers: the Application, an
 * AttendanceRepository and a SavedStateHandle. The constructor only stores the providers. Each get
 * call asks every provider for one value and passes the three values to newInstance, so each call
 * makes a new view model.
 */
package org.valnoria.sni.teacher.ux.session.selectsession;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.teacher.datasource.repository.attendance.AttendanceRepository;

public final class SelectSessionViewModel_Factory implements Factory<SelectSessionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectSessionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectSessionViewModel get() {
    // Providers are read in constructor parameter order, and newInstance keeps that order when it
    // calls the view model constructor.
    return newInstance(applicationProvider.get(), attendanceRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectSessionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectSessionViewModel_Factory(applicationProvider, attendanceRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so callers holding plain values can build the view model without any providers.
   */
  public static SelectSessionViewModel newInstance(Application application,
      AttendanceRepository attendanceRepository, SavedStateHandle savedStateHandle) {
    return new SelectSessionViewModel(application, attendanceRepository, savedStateHandle);
  }
}
