/*
 * Declares the one method that injects dependencies into a CountryActivity.
 */
package com.obdatro.bayaandroid.features.country;

public interface CountryActivity_GeneratedInjector {
  void injectCountryActivity(CountryActivity countryActivity);
}
