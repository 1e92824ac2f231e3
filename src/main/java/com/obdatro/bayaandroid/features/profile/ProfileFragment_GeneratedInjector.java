/*
 * Declares the Dagger hook that injects members into a ProfileFragment instance.
 */
package com.obdatro.bayaandroid.features.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
