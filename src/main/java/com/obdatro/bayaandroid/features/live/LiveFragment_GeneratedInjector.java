/*
 * Declares the one method that injects dependencies into a LiveFragment.
 */
package com.obdatro.bayaandroid.features.live;

public interface LiveFragment_GeneratedInjector {
  void injectLiveFragment(LiveFragment liveFragment);
}
