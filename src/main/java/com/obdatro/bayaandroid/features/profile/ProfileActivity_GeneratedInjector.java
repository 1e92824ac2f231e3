/*
 * Declares the Dagger hook that injects members into a ProfileActivity instance.
 */
package com.obdatro.bayaandroid.features.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
