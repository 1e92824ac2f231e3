/*
 * Declares the single entry point that injects dependencies into a FooterColumnFragment.
 */
package com.obdatro.bayaandroid.features.footer;

public interface FooterColumnFragment_GeneratedInjector {
  void injectFooterColumnFragment(FooterColumnFragment footerColumnFragment);
}
