/*
 * Declares the single method through which a FeedbackFragment receives its injected dependencies.
 */
package org.valnoria.sni.core.ux.settings.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
