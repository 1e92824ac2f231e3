/*
 * Declares the one method through which an ImageFrameFragment receives its injections.
 */
package com.obdatro.bayaandroid.features.basics;

public interface ImageFrameFragment_GeneratedInjector {
  void injectImageFrameFragment(ImageFrameFragment imageFrameFragment);
}
