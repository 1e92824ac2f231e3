/*
 * Lets the Dagger component inject dependencies into a PagesActivity.
 */
package com.obdatro.bayaandroid.features.pages;

public interface PagesActivity_GeneratedInjector {
  void injectPagesActivity(PagesActivity pagesActivity);
}
