/*
 * Declares the single method through which a WebViewFragment instance receives its injected
 * dependencies.
 */
package com.obdatro.bayaandroid.features.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
