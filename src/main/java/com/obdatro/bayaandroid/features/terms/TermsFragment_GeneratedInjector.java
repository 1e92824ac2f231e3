/*
 * Declares one method that accepts a TermsFragment for member injection.
 */
package com.obdatro.bayaandroid.features.terms;

public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
