/*
 * Declares the hook through which UpdatesActivity receives its injected dependencies.
 */
package com.obdatro.bayaandroid.features.updates;

public interface UpdatesActivity_GeneratedInjector {
  void injectUpdatesActivity(UpdatesActivity activity);
}
