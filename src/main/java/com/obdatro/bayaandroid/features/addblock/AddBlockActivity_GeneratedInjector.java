/*
 * Declares the method through which Dagger injects dependencies into AddBlockActivity.
 */
package com.obdatro.bayaandroid.features.addblock;

public interface AddBlockActivity_GeneratedInjector {
  void injectAddBlockActivity(AddBlockActivity addBlockActivity);
}
