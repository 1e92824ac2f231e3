/*
 * Declares the single method that injects dependencies into a DesignActivity.
 */
package com.obdatro.bayaandroid.features.design;

public interface DesignActivity_GeneratedInjector {
  void injectDesignActivity(DesignActivity designActivity);
}
