/*
 * Contract that a dependency component implements to fill in the injected members of a
 * WardLeaderFragment.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader;

public interface WardLeaderFragment_GeneratedInjector {
  void injectWardLeaderFragment(WardLeaderFragment wardLeaderFragment);
}
