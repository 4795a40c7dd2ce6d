/*
 * Declares one method that takes a FeedbackActivity to receive its injected members.
 */
package org.valnoria.sni.core.ux.settings;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(
      FeedbackActivity feedbackActivity);
}
