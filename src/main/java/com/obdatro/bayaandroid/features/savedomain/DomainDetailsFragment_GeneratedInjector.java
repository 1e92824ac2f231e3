/*
 * Declares one method through which a component injects a DomainDetailsFragment.
 */
package com.obdatro.bayaandroid.features.savedomain;

public interface DomainDetailsFragment_GeneratedInjector {
  void injectDomainDetailsFragment(DomainDetailsFragment domainDetailsFragment);
}
