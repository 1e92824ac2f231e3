/*
 * Declares one injection hook that fills a HeaderActivity's dependencies.
 */
package com.obdatro.bayaandroid.features.header;

public interface HeaderActivity_GeneratedInjector {
  void injectHeaderActivity(HeaderActivity headerActivity);
}
