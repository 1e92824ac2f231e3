/*
 * Declares the method through which Dagger injects dependencies into ActionActivity.
 */
package com.obdatro.bayaandroid.features.action;

public interface ActionActivity_GeneratedInjector {
  void injectActionActivity(ActionActivity actionActivity);
}
