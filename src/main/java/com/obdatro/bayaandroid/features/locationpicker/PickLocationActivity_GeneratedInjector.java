/*
 * Declares the one method that injects dependencies into a PickLocationActivity.
 */
package com.obdatro.bayaandroid.features.locationpicker;

public interface PickLocationActivity_GeneratedInjector {
  void injectPickLocationActivity(PickLocationActivity pickLocationActivity);
}
