/*
 * Declares one method through which a component injects a SaveDomainActivity.
 */
package com.obdatro.bayaandroid.features.savedomain;

public interface SaveDomainActivity_GeneratedInjector {
  void injectSaveDomainActivity(SaveDomainActivity saveDomainActivity);
}
