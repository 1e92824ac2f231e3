/*
 * Declares the single method through which a GenericWebViewActivity receives its injected members.
 */
package com.obdatro.bayaandroid.features.webview;

public interface GenericWebViewActivity_GeneratedInjector {
  void injectGenericWebViewActivity(GenericWebViewActivity genericWebViewActivity);
}
