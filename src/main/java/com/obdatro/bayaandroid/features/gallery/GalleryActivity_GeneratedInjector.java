/*
 * Declares one injection hook that fills a GalleryActivity's dependencies.
 */
package com.obdatro.bayaandroid.features.gallery;

public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
