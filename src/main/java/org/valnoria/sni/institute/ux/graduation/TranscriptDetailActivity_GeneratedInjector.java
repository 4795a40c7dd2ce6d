/*
 * Declares the hook through which a TranscriptDetailActivity receives its injected members.
 */
package org.valnoria.sni.institute.ux.graduation;

public interface TranscriptDetailActivity_GeneratedInjector {
  void injectTranscriptDetailActivity(TranscriptDetailActivity transcriptDetailActivity);
}
