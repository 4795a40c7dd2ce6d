/*
 * Declares the hook a Hilt component implements to fill EventsFragment's injected fields.
 */
package org.valnoria.sni.institute.ux.events;

public interface EventsFragment_GeneratedInjector {
  void injectEventsFragment(EventsFragment eventsFragment);
}
