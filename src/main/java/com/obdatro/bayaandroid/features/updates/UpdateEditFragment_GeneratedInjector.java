/*
 * Declares the hook through which UpdateEditFragment receives its injected dependencies.
 */
package com.obdatro.bayaandroid.features.updates;

public interface UpdateEditFragment_GeneratedInjector {
  void injectUpdateEditFragment(UpdateEditFragment fragment);
}
