/*
 * Declares the hook through which UpdatesFragment receives its injected dependencies.
 */
package com.obdatro.bayaandroid.features.updates;

public interface UpdatesFragment_GeneratedInjector {
  void injectUpdatesFragment(UpdatesFragment fragment);
}
