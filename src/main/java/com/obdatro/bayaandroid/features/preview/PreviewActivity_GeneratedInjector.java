/*
 * Declares one method that injects dependencies into a given PreviewActivity.
 */
package com.obdatro.bayaandroid.features.preview;

public interface PreviewActivity_GeneratedInjector {
  void injectPreviewActivity(PreviewActivity previewActivity);
}
