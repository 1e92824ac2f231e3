/*
 * Declares the one method that injects dependencies into a LookAndFeelActivity.
 */
package com.obdatro.bayaandroid.features.lookandfeel;

public interface LookAndFeelActivity_GeneratedInjector {
  void injectLookAndFeelActivity(LookAndFeelActivity lookAndFeelActivity);
}
