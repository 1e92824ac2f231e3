/*
 * Declares one injection hook that fills a GalleryFragment's dependencies.
 */
package com.obdatro.bayaandroid.features.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
