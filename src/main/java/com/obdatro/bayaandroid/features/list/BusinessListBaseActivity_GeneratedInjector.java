/*
 * Declares the one method through which an injection component fills the injected members of a
 * BusinessListBaseActivity.
 */
package com.obdatro.bayaandroid.features.list;

public interface BusinessListBaseActivity_GeneratedInjector {
  void injectBusinessListBaseActivity(BusinessListBaseActivity businessListBaseActivity);
}
