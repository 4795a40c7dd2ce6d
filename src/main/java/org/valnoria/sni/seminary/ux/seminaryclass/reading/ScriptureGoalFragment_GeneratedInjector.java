/*
 * Declares one method that receives a ScriptureGoalFragment for member injection.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading;

public interface ScriptureGoalFragment_GeneratedInjector {
  void injectScriptureGoalFragment(ScriptureGoalFragment fragment);
}
