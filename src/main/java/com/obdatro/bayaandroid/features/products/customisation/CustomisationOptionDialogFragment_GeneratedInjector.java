/*
 * Declares the one method through which a CustomisationOptionDialogFragment receives its injected
 * members.
 */
package com.obdatro.bayaandroid.features.products.customisation;

public interface CustomisationOptionDialogFragment_GeneratedInjector {
  void injectCustomisationOptionDialogFragment(
      CustomisationOptionDialogFragment customisationOptionDialogFragment);
}
