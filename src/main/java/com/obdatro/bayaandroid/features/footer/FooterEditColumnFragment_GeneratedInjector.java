/*
 * Declares the single entry point that injects dependencies into a FooterEditColumnFragment.
 */
package com.obdatro.bayaandroid.features.footer;

public interface FooterEditColumnFragment_GeneratedInjector {
  void injectFooterEditColumnFragment(FooterEditColumnFragment footerEditColumnFragment);
}
