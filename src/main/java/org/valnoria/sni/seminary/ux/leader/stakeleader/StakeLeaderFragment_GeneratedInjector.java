/*
 * Declares one method that injects dependencies into a given StakeLeaderFragment.
 */
package org.valnoria.sni.seminary.ux.leader.stakeleader;

public interface StakeLeaderFragment_GeneratedInjector {
  void injectStakeLeaderFragment(StakeLeaderFragment stakeLeaderFragment);
}
