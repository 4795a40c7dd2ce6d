/*
 * Builds StudentProfileContactViewModel objects: get() fetches a StudentRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package org.valnoria.sni.seminary.ux.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository;

public final class StudentProfileContactViewModel_Factory implements Factory<StudentProfileContactViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  public StudentProfileContactViewModel_Factory(
      Provider<StudentRepository> studentRepositoryProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
  }

  /**
   * Every call asks the provider again and builds a new view model, because nothing is cached.
   */
  @Override
  public StudentProfileContactViewModel get() {
    return newInstance(studentRepositoryProvider.get());
  }

  public static StudentProfileContactViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider) {
    return new StudentProfileContactViewModel_Factory(studentRepositoryProvider);
  }

  /**
   * Accepts a repository directly, so a caller holding one needs no provider.
   */
  public static StudentProfileContactViewModel newInstance(
      StudentRepository studentRepository) {
    return new StudentProfileContactViewModel(studentRepository);
  }
}
