/*
 * Fills the dependency fields of a StudentProfileSeminaryFragment from four providers that are
 * fixed when this injector is built. injectMembers asks each provider for a value and hands it to
 * a setter. Three values go through the static setters of StudentRootFragment_MembersInjector,
 * which accept this fragment type. The fourth, externalIntents, is assigned by this class's own
 * setter. Every injectMembers call asks each provider again, so injecting the same fragment twice
 * reassigns all four fields.
 */
package org.valnoria.sni.seminary.ux.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.ExternalIntents;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.ui.locations.LocationsSelector;
import org.valnoria.sni.seminary.SeminaryIntents;
import org.valnoria.sni.seminary.ux.student.StudentRootFragment_MembersInjector;

public final class StudentProfileSeminaryFragment_MembersInjector implements MembersInjector<StudentProfileSeminaryFragment> {
  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<SeminaryIntents> seminaryIntentsProvider;

  private final Provider<LocationsSelector> locationsSelectorProvider;

  private final Provider<ExternalIntents> externalIntentsProvider;

  public StudentProfileSeminaryFragment_MembersInjector(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.seminaryIntentsProvider = seminaryIntentsProvider;
    this.locationsSelectorProvider = locationsSelectorProvider;
    this.externalIntentsProvider = externalIntentsProvider;
  }

  public static MembersInjector<StudentProfileSeminaryFragment> create(
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<SeminaryIntents> seminaryIntentsProvider,
      Provider<LocationsSelector> locationsSelectorProvider,
      Provider<ExternalIntents> externalIntentsProvider) {
    return new StudentProfileSeminaryFragment_MembersInjector(seminaryPrefsProvider, seminaryIntentsProvider, locationsSelectorProvider, externalIntentsProvider);
  }

  @Override
  public void injectMembers(StudentProfileSeminaryFragment instance) {
    // These three fields are written by the setters of StudentRootFragment_MembersInjector, so any
    // change to their names or types has to be made in that class, not here.
    StudentRootFragment_MembersInjector.injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    StudentRootFragment_MembersInjector.injectSeminaryIntents(instance, seminaryIntentsProvider.get());
    StudentRootFragment_MembersInjector.injectLocationsSelector(instance, locationsSelectorProvider.get());
    injectExternalIntents(instance, externalIntentsProvider.get());
  }

  /**
   * Static so the assignment can be reused without a provider. It writes the field directly, which
   * only compiles while externalIntents is not private.
   */
  public static void injectExternalIntents(StudentProfileSeminaryFragment instance,
      ExternalIntents externalIntents) {
    instance.externalIntents = externalIntents;
  }
}
