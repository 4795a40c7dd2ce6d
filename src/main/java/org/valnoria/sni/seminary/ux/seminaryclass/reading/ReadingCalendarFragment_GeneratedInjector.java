package org.valnoria.sni.seminary.ux.seminaryclass.reading;

/**
 * Entry point through which the component fills the injected fields of a ReadingCalendarFragment.
 */
public interface ReadingCalendarFragment_GeneratedInjector {
  void injectReadingCalendarFragment(ReadingCalendarFragment readingCalendarFragment);
}
