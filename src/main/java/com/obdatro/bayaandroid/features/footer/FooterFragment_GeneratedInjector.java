package com.obdatro.bayaandroid.features.footer;

public interface FooterFragment_GeneratedInjector {
  void injectFooterFragment(FooterFragment footerFragment);
}
