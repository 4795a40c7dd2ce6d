/*
 * Fills the injected fields of a StudentGraduationFragment. The injector stores five providers,
 * and injectMembers draws one value from each and writes it into the fragment. The first three
 * fields are set through StudentRootFragment_MembersInjector's static setters, which are shared
 * with that fragment's injection. The last two are set through this class's own setters. All the
 * static setters can also be called directly with ready values.
 */
package org.valnoria.sni.seminary.ux.graduation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.ui.locations.LocationsSelector;
import org.valnoria.sni.seminary.SeminaryIntents;
import org.valnoria.sni.seminary.ux.student.StudentRootFragment_MembersInjector;

public final class StudentGraduationFragment_MembersInjector implements MembersInjector<StudentGraduationFragment> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<SeminaryIntents> seminaryIntentsProvider;

  private final Provider<LocationsSelector> locationsSelectorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  public StudentGraduationFragment_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.seminaryIntentsProvider = seminaryIntentsProvider;
    this.locationsSelectorProvider = locationsSelectorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<StudentGraduationFragment> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    return new StudentGraduationFragment_MembersInjector(seminaryPrefsProvider, seminaryIntentsProvider, locationsSelectorProvider, remoteConfigProvider, externalIntentsProvider);
  }

  @Override
  public void injectMembers(StudentGraduationFragment instance) {
    // Values are fetched from the providers at injection time, in the order written, so each
    // injectMembers call may receive fresh objects if a provider is unscoped.
    StudentRootFragment_MembersInjector.injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    StudentRootFragment_MembersInjector.injectSeminaryIntents(instance, seminaryIntentsProvider.get());
    StudentRootFragment_MembersInjector.injectLocationsSelector(instance, locationsSelectorProvider.get());
    // These two fields are assigned directly on the instance, so the fragment must keep them
    // visible to this package rather than private.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  /**
   * Overwrites any earlier value without checks; a null argument is stored as it is.
   */
  public static void injectRemoteConfig(StudentGraduationFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Same plain assignment as injectRemoteConfig, here for the external intents field.
   */
  public static void injectExternalIntents(StudentGraduationFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }
}
