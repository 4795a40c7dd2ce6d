/*
 * Builds AttendanceNoteViewModel instances from an AttendanceRepository and a SavedStateHandle.
 * The two providers are only held until get() is called; get() then fetches one value from each
 * and passes both to newInstance, which runs the view model's constructor.
 */
package org.valnoria.sni.teacher.ux.attendancenote;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.teacher.datasource.repository.attendance.AttendanceRepository;

public final class AttendanceNoteViewModel_Factory implements Factory<AttendanceNoteViewModel> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AttendanceNoteViewModel_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AttendanceNoteViewModel get() {
    // Each call asks both providers again and constructs a new view model, so two calls never
    // return the same instance.
    return newInstance(attendanceRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AttendanceNoteViewModel_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AttendanceNoteViewModel_Factory(attendanceRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers entirely.
   */
  public static AttendanceNoteViewModel newInstance(AttendanceRepository attendanceRepository,
      SavedStateHandle savedStateHandle) {
    return new AttendanceNoteViewModel(attendanceRepository, savedStateHandle);
  }
}
