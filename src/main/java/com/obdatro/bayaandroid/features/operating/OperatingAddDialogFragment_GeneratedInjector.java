/*
 * Lets the Dagger component inject dependencies into an OperatingAddDialogFragment.
 */
package com.obdatro.bayaandroid.features.operating;

public interface OperatingAddDialogFragment_GeneratedInjector {
  void injectOperatingAddDialogFragment(OperatingAddDialogFragment operatingAddDialogFragment);
}
