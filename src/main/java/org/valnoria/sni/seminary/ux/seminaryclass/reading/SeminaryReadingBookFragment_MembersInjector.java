/*
 * Injects a GLUtil into the glUtil field of a SeminaryReadingBookFragment. injectMembers takes one
 * from the provider given at construction and passes it to the static injectGlUtil.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.util.GLUtil;

public final class SeminaryReadingBookFragment_MembersInjector implements MembersInjector<SeminaryReadingBookFragment> {
  private final Provider<GLUtil> glUtilProvider;

  public SeminaryReadingBookFragment_MembersInjector(Provider<GLUtil> glUtilProvider) {
    this.glUtilProvider = glUtilProvider;
  }

  public static MembersInjector<SeminaryReadingBookFragment> create(
      Provider<GLUtil> glUtilProvider) {
    return new SeminaryReadingBookFragment_MembersInjector(glUtilProvider);
  }

  @Override
  public void injectMembers(SeminaryReadingBookFragment instance) {
    injectGlUtil(instance, glUtilProvider.get());
  }

  /**
   * Writes the field without any checks, so a null from the provider is stored as null.
   */
  public static void injectGlUtil(SeminaryReadingBookFragment instance, GLUtil glUtil) {
    instance.glUtil = glUtil;
  }
}
