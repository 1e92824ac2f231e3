/*
 * Declares one injection hook that fills a HeaderFragment's dependencies.
 */
package com.obdatro.bayaandroid.features.header;

public interface HeaderFragment_GeneratedInjector {
  void injectHeaderFragment(HeaderFragment headerFragment);
}
