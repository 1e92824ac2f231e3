/*
 * Declares one method that accepts a TermsActivity for member injection.
 */
package com.obdatro.bayaandroid.features.terms;

public interface TermsActivity_GeneratedInjector {
  void injectTermsActivity(TermsActivity termsActivity);
}
