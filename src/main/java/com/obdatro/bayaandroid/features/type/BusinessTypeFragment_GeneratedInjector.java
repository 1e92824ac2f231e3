/*
 * Declares the hook through which BusinessTypeFragment receives its injected dependencies.
 */
package com.obdatro.bayaandroid.features.type;

public interface BusinessTypeFragment_GeneratedInjector {
  void injectBusinessTypeFragment(BusinessTypeFragment fragment);
}
