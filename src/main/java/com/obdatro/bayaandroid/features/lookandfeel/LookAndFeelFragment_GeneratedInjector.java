/*
 * Declares the one method that injects dependencies into a LookAndFeelFragment.
 */
package com.obdatro.bayaandroid.features.lookandfeel;

public interface LookAndFeelFragment_GeneratedInjector {
  void injectLookAndFeelFragment(LookAndFeelFragment lookAndFeelFragment);
}
