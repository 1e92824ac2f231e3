/*
 * Declares the method through which Dagger injects dependencies into AddBlockFragment.
 */
package com.obdatro.bayaandroid.features.addblock;

public interface AddBlockFragment_GeneratedInjector {
  void injectAddBlockFragment(AddBlockFragment addBlockFragment);
}
