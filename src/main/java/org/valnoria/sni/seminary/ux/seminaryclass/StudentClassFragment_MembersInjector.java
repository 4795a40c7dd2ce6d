package org.valnoria.sni.seminary.ux.seminaryclass;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.ui.locations.LocationsSelector;
import org.valnoria.sni.seminary.SeminaryIntents;
import org.valnoria.sni.seminary.ux.student.StudentRootFragment_MembersInjector;

/**
 * Sets the four injected fields of a StudentClassFragment. Each injectMembers call asks every
 * provider for a value again.
 */
public final class StudentClassFragment_MembersInjector implements MembersInjector<StudentClassFragment> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<SeminaryIntents> seminaryIntentsProvider;

  private final Provider<LocationsSelector> locationsSelectorProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  public StudentClassFragment_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.seminaryIntentsProvider = seminaryIntentsProvider;
    this.locationsSelectorProvider = locationsSelectorProvider;
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<StudentClassFragment> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    return new StudentClassFragment_MembersInjector(seminaryPrefsProvider, seminaryIntentsProvider, locationsSelectorProvider, externalIntentsProvider);
  }

  @Override
  public void injectMembers(StudentClassFragment instance) {
    // The first three fields are declared on StudentRootFragment, so they are set through that
    // class's static injectors. Only externalIntents is set here.
    StudentRootFragment_MembersInjector.injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    StudentRootFragment_MembersInjector.injectSeminaryIntents(instance, seminaryIntentsProvider.get());
    StudentRootFragment_MembersInjector.injectLocationsSelector(instance, locationsSelectorProvider.get());
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  /**
   * This is a direct field write with no null check, so the field must stay visible to this
   * package and must not be final.
   */
  public static void injectExternalIntents(StudentClassFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }
}
