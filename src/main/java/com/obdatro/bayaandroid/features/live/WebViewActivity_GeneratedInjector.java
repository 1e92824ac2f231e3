/*
 * Declares the one method that injects dependencies into a WebViewActivity.
 */
package com.obdatro.bayaandroid.features.live;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
