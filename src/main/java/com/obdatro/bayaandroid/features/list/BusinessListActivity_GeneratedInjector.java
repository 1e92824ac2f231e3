package com.obdatro.bayaandroid.features.list;

/**
 * Implemented by the component that fills BusinessListActivity's injected fields.
 */
public interface BusinessListActivity_GeneratedInjector {
  void injectBusinessListActivity(BusinessListActivity businessListActivity);
}
