/*
 * Declares the single method through which a FeedbackActivity receives its injected dependencies.
 */
package org.valnoria.sni.core.ux.settings.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
