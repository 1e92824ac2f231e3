/*
 * Lets the Dagger component inject dependencies into an AddPageFragment.
 */
package com.obdatro.bayaandroid.features.pages;

public interface AddPageFragment_GeneratedInjector {
  void injectAddPageFragment(AddPageFragment addPageFragment);
}
