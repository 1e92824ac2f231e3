/*
 * Declares one injection hook that fills a GalleryPreviewFragment's dependencies.
 */
package com.obdatro.bayaandroid.features.gallery;

public interface GalleryPreviewFragment_GeneratedInjector {
  void injectGalleryPreviewFragment(GalleryPreviewFragment galleryPreviewFragment);
}
