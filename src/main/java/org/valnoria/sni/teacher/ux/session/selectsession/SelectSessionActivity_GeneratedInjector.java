/*
 * Declares one method through which a component injects dependencies into a SelectSessionActivity.
 */
package org.valnoria.sni.teacher.ux.session.selectsession;

public interface SelectSessionActivity_GeneratedInjector {
  void injectSelectSessionActivity(SelectSessionActivity selectSessionActivity);
}
