/*
 * Lets the Dagger component inject dependencies into an OperatingTimeActivity.
 */
package com.obdatro.bayaandroid.features.operating;

public interface OperatingTimeActivity_GeneratedInjector {
  void injectOperatingTimeActivity(OperatingTimeActivity operatingTimeActivity);
}
