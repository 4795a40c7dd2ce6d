/*
 * Fills RegistrationFragment's coreIntents field. injectMembers pulls one CoreIntents from the
 * stored provider and passes it to the static injectCoreIntents, which writes the field.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<CoreIntents> coreIntentsProvider;

  public RegistrationFragment_MembersInjector(Provider<CoreIntents> coreIntentsProvider) {
    this.coreIntentsProvider = coreIntentsProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<CoreIntents> coreIntentsProvider) {
    return new RegistrationFragment_MembersInjector(coreIntentsProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    injectCoreIntents(instance, coreIntentsProvider.get());
  }

  /**
   * Assigns the field directly, so coreIntents must be visible from this package and stays unset
   * until injection runs.
   */
  public static void injectCoreIntents(RegistrationFragment instance, CoreIntents coreIntents) {
    instance.coreIntents = coreIntents;
  }
}
