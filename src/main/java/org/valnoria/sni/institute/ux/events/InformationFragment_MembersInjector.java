/*
 * Fills InformationFragment's instituteIntents field. The stored provider is read once per
 * injectMembers call, and the static injectInstituteIntents performs the write, so code holding a
 * ready InstituteIntents can call it directly without a provider.
 */
package org.valnoria.sni.institute.ux.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.institute.InstituteIntents;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<InstituteIntents> instituteIntentsProvider;

  public InformationFragment_MembersInjector(
      Provider<InstituteIntents> instituteIntentsProvider) {
    this.instituteIntentsProvider = instituteIntentsProvider;
  }

  public static MembersInjector<InformationFragment> create(
      Provider<InstituteIntents> instituteIntentsProvider) {
    return new InformationFragment_MembersInjector(instituteIntentsProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    // Asks the provider on every injection; the binding's scope decides whether instances repeat.
    injectInstituteIntents(instance, instituteIntentsProvider.get());
  }

  public static void injectInstituteIntents(InformationFragment instance,
      InstituteIntents instituteIntents) {
    // Writes the field directly, so it must remain non-private and package-visible.
    instance.instituteIntents = instituteIntents;
  }
}
