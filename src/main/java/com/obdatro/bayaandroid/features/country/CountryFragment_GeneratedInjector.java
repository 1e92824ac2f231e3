/*
 * Declares the one method that injects dependencies into a CountryFragment.
 */
package com.obdatro.bayaandroid.features.country;

public interface CountryFragment_GeneratedInjector {
  void injectCountryFragment(CountryFragment countryFragment);
}
