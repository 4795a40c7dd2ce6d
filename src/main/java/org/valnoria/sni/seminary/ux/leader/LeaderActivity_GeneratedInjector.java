/*
 * Declares one method that injects dependencies into a given LeaderActivity.
 */
package org.valnoria.sni.seminary.ux.leader;

public interface LeaderActivity_GeneratedInjector {
  void injectLeaderActivity(LeaderActivity leaderActivity);
}
