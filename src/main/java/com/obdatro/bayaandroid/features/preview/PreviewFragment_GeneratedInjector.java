/*
 * Declares one method that injects dependencies into a given PreviewFragment.
 */
package com.obdatro.bayaandroid.features.preview;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
