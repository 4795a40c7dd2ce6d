/*
 * Builds TeacherStudentViewModel instances for Dagger from an AttendanceRepository, a
 * ReadingsRepository and a SavedStateHandle. The constructor stores the providers, and they are
 * read only in get. get takes one value from each provider and passes them to newInstance, so
 * every get call makes a new view model.
 */
package org.valnoria.sni.teacher.ux.student;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.teacher.datasource.repository.attendance.AttendanceRepository;
import org.valnoria.sni.teacher.datasource.repository.readings.ReadingsRepository;

public final class TeacherStudentViewModel_Factory implements Factory<TeacherStudentViewModel> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<ReadingsRepository> readingRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TeacherStudentViewModel_Factory(Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<ReadingsRepository> readingRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.readingRepositoryProvider = readingRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TeacherStudentViewModel get() {
    // The argument order must match newInstance and the view model constructor: the attendance
    // repository, then the readings repository, then the saved state.
    return newInstance(attendanceRepositoryProvider.get(), readingRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the constructor: it only stores the providers and calls none of them.
   */
  public static TeacherStudentViewModel_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<ReadingsRepository> readingRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TeacherStudentViewModel_Factory(attendanceRepositoryProvider, readingRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers with plain values build the view model without going through providers.
   */
  public static TeacherStudentViewModel newInstance(AttendanceRepository attendanceRepository,
      ReadingsRepository readingRepository, SavedStateHandle savedStateHandle) {
    return new TeacherStudentViewModel(attendanceRepository, readingRepository, savedStateHandle);
  }
}
