/*
 * Declares the one method that injects dependencies into a CurrencyListFragment.
 */
package com.obdatro.bayaandroid.features.currency;

public interface CurrencyListFragment_GeneratedInjector {
  void injectCurrencyListFragment(CurrencyListFragment currencyListFragment);
}
