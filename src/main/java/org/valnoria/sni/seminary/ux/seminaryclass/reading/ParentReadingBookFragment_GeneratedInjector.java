package org.valnoria.sni.seminary.ux.seminaryclass.reading;

/**
 * Entry point through which the component fills the injected fields of a
 * ParentReadingBookFragment.
 */
public interface ParentReadingBookFragment_GeneratedInjector {
  void injectParentReadingBookFragment(ParentReadingBookFragment parentReadingBookFragment);
}
