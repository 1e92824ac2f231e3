/*
 * Declares the one method through which an injection component fills the injected members of an
 * ImageRearrangeFragment.
 */
package com.obdatro.bayaandroid.features.imagerearrange;

public interface ImageRearrangeFragment_GeneratedInjector {
  void injectImageRearrangeFragment(ImageRearrangeFragment imageRearrangeFragment);
}
