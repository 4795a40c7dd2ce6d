/*
 * Builds a StudentProfileViewModel from an Application supplied by a provider. get() reads the
 * provider on each call and passes the result to newInstance, which just calls the constructor.
 * newInstance can also be called directly when an Application is already at hand.
 */
package org.valnoria.sni.seminary.ux.profile;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentProfileViewModel_Factory implements Factory<StudentProfileViewModel> {
  private final Provider<Application> applicationProvider;

  public StudentProfileViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StudentProfileViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static StudentProfileViewModel_Factory create(Provider<Application> applicationProvider) {
    return new StudentProfileViewModel_Factory(applicationProvider);
  }

  public static StudentProfileViewModel newInstance(Application application) {
    return new StudentProfileViewModel(application);
  }
}
