/*
 * Fills the navigationTrail field of an InstituteSessionFragment for Dagger. The injector holds
 * the NavigationTrail provider given to create. injectMembers takes one value from it and passes
 * it to the static setter, which assigns the field.
 */
package org.valnoria.sni.institute.ux.session;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.ui.navigation.NavigationTrail;

public final class InstituteSessionFragment_MembersInjector implements MembersInjector<InstituteSessionFragment> {
  private final Provider<NavigationTrail> navigationTrailProvider;

  public InstituteSessionFragment_MembersInjector(
      Provider<NavigationTrail> navigationTrailProvider) {
    this.navigationTrailProvider = navigationTrailProvider;
  }

  public static MembersInjector<InstituteSessionFragment> create(
      Provider<NavigationTrail> navigationTrailProvider) {
    return new InstituteSessionFragment_MembersInjector(navigationTrailProvider);
  }

  @Override
  public void injectMembers(InstituteSessionFragment instance) {
    injectNavigationTrail(instance, navigationTrailProvider.get());
  }

  public static void injectNavigationTrail(InstituteSessionFragment instance,
      NavigationTrail navigationTrail) {
    // A plain field write after construction, so the fragment can only use the trail once
    // injection has run, not in its constructor.
    instance.navigationTrail = navigationTrail;
  }
}
