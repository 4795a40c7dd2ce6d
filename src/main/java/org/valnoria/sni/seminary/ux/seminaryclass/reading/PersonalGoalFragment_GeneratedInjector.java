package org.valnoria.sni.seminary.ux.seminaryclass.reading;

/**
 * Entry point through which the component fills the injected fields of a PersonalGoalFragment.
 */
public interface PersonalGoalFragment_GeneratedInjector {
  void injectPersonalGoalFragment(PersonalGoalFragment personalGoalFragment);
}
