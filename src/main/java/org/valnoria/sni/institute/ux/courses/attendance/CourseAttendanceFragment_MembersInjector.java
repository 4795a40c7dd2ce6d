/*
 * Fills the two injected fields of a CourseAttendanceFragment, externalIntents and
 * instituteIntents, by pulling a value from each provider and assigning it directly. The static
 * setters can also set a single field without an injector instance.
 */
package org.valnoria.sni.institute.ux.courses.attendance;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.institute.InstituteIntents;

public final class CourseAttendanceFragment_MembersInjector implements MembersInjector<CourseAttendanceFragment> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  private final Provider<InstituteIntents> instituteIntentsProvider;

  public CourseAttendanceFragment_MembersInjector(Provider<ExternalIntents> externalIntentsProvider,
      Provider<InstituteIntents> instituteIntentsProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
    this.instituteIntentsProvider = instituteIntentsProvider;
  }

  public static MembersInjector<CourseAttendanceFragment> create(
      Provider<ExternalIntents> externalIntentsProvider,
      Provider<InstituteIntents> instituteIntentsProvider) {
    return new CourseAttendanceFragment_MembersInjector(externalIntentsProvider, instituteIntentsProvider);
  }

  @Override
  public void injectMembers(CourseAttendanceFragment instance) {
    // Each injectMembers call asks both providers again, so a repeat call overwrites both fields
    // with whatever the providers now return.
    injectExternalIntents(instance, externalIntentsProvider.get());
    injectInstituteIntents(instance, instituteIntentsProvider.get());
  }

  public static void injectExternalIntents(CourseAttendanceFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }

  /**
   * Direct assignment needs instituteIntents to be visible from this package; a null argument is
   * stored as is.
   */
  public static void injectInstituteIntents(CourseAttendanceFragment instance,
      InstituteIntents instituteIntents) {
    instance.instituteIntents = instituteIntents;
  }
}
