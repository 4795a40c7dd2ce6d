/*
 * Fills the fragmentUtil field of an InstituteFragment for Dagger. create wraps a FragmentUtil
 * provider. injectMembers takes one value from that provider and passes it to the static setter.
 * Other injection code can also call the setter directly with a FragmentUtil it already holds.
 */
package org.valnoria.sni.institute.ux.institute;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.util.FragmentUtil;

public final class InstituteFragment_MembersInjector implements MembersInjector<InstituteFragment> {
  private final Provider<FragmentUtil> fragmentUtilProvider;

  public InstituteFragment_MembersInjector(Provider<FragmentUtil> fragmentUtilProvider) {
    this.fragmentUtilProvider = fragmentUtilProvider;
  }

  public static MembersInjector<InstituteFragment> create(
      Provider<FragmentUtil> fragmentUtilProvider) {
    return new InstituteFragment_MembersInjector(fragmentUtilProvider);
  }

  @Override
  public void injectMembers(InstituteFragment instance) {
    injectFragmentUtil(instance, fragmentUtilProvider.get());
  }

  public static void injectFragmentUtil(InstituteFragment instance, FragmentUtil fragmentUtil) {
    // Assigns the field directly, so it must not be private. It runs after the fragment is
    // constructed, so the value is not yet set inside the constructor.
    instance.fragmentUtil = fragmentUtil;
  }
}
