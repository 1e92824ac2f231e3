/*
 * Declares a single method that injects a given MainActivity instance.
 */
package com.obdatro.bayaandroid;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
