/*
 * Declares one method through which a component injects a DomainSelectionFragment.
 */
package com.obdatro.bayaandroid.features.savedomain;

public interface DomainSelectionFragment_GeneratedInjector {
  void injectDomainSelectionFragment(DomainSelectionFragment domainSelectionFragment);
}
