/*
 * Declares one method through which a component injects a SaveDomainInstructionsFragment.
 */
package com.obdatro.bayaandroid.features.savedomain;

public interface SaveDomainInstructionsFragment_GeneratedInjector {
  void injectSaveDomainInstructionsFragment(
      SaveDomainInstructionsFragment saveDomainInstructionsFragment);
}
