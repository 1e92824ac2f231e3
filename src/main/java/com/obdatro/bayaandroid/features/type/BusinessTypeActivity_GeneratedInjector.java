/*
 * Declares the hook through which BusinessTypeActivity receives its injected dependencies.
 */
package com.obdatro.bayaandroid.features.type;

public interface BusinessTypeActivity_GeneratedInjector {
  void injectBusinessTypeActivity(BusinessTypeActivity activity);
}
