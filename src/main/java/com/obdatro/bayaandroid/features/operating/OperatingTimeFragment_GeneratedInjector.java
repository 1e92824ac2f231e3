/*
 * Lets the Dagger component inject dependencies into an OperatingTimeFragment.
 */
package com.obdatro.bayaandroid.features.operating;

public interface OperatingTimeFragment_GeneratedInjector {
  void injectOperatingTimeFragment(OperatingTimeFragment operatingTimeFragment);
}
