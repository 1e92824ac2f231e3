/*
 * Declares the one method through which an injection component fills the injected members of an
 * ImageRearrangeActivity.
 */
package com.obdatro.bayaandroid.features.imagerearrange;

public interface ImageRearrangeActivity_GeneratedInjector {
  void injectImageRearrangeActivity(ImageRearrangeActivity imageRearrangeActivity);
}
