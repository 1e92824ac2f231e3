/*
 * Declares the single entry point that injects dependencies into a FooterActivity.
 */
package com.obdatro.bayaandroid.features.footer;

public interface FooterActivity_GeneratedInjector {
  void injectFooterActivity(FooterActivity footerActivity);
}
