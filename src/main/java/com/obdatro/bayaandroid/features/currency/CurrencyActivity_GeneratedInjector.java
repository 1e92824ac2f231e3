/*
 * Declares the one method that injects dependencies into a CurrencyActivity.
 */
package com.obdatro.bayaandroid.features.currency;

public interface CurrencyActivity_GeneratedInjector {
  void injectCurrencyActivity(CurrencyActivity currencyActivity);
}
