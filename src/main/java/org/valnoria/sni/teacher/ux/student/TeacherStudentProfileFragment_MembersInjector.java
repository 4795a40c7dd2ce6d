/*
 * Injects the externalIntents field of a TeacherStudentProfileFragment. The constructor keeps one
 * provider. injectMembers fetches a value from it on each call and writes it through
 * injectExternalIntents, which also works alone when given a value directly.
 */
package org.valnoria.sni.teacher.ux.student;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;

public final class TeacherStudentProfileFragment_MembersInjector implements MembersInjector<TeacherStudentProfileFragment> {
  private final Provider<ExternalIntents> externalIntentsProvider;

  public TeacherStudentProfileFragment_MembersInjector(
      Provider<ExternalIntents> externalIntentsProvider) {
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<TeacherStudentProfileFragment> create(
      Provider<ExternalIntents> externalIntentsProvider) {
    return new TeacherStudentProfileFragment_MembersInjector(externalIntentsProvider);
  }

  @Override
  public void injectMembers(TeacherStudentProfileFragment instance) {
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  /**
   * A plain field assignment, so the field must not be private.
   */
  public static void injectExternalIntents(TeacherStudentProfileFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }
}
