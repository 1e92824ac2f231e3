/*
 * Declares the one method through which an injection component fills the injected members of a
 * HomeArrangementActivity.
 */
package com.obdatro.bayaandroid.features.homearragement;

public interface HomeArrangementActivity_GeneratedInjector {
  void injectHomeArrangementActivity(HomeArrangementActivity homeArrangementActivity);
}
