/*
 * Declares the hook the dependency graph uses to inject an AboutActivity.
 */
package com.obdatro.bayaandroid.features.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
