/*
 * Supplies PickLocationViewModel_AssistedFactory instances. It stores the SharedPreferenceUtils
 * Provider and hands the Provider itself, not a resolved value, to each new factory, so no
 * preference object is obtained here.
 */
package com.obdatro.bayaandroid.features.locationpicker;

import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickLocationViewModel_AssistedFactory_Factory implements Factory<PickLocationViewModel_AssistedFactory> {
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public PickLocationViewModel_AssistedFactory_Factory(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public PickLocationViewModel_AssistedFactory get() {
    return newInstance(sharedPreferenceUtilsProvider);
  }

  public static PickLocationViewModel_AssistedFactory_Factory create(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new PickLocationViewModel_AssistedFactory_Factory(sharedPreferenceUtilsProvider);
  }

  /**
   * Static path that builds the assisted factory without this wrapper. get delegates here, so both
   * paths build it the same way.
   */
  public static PickLocationViewModel_AssistedFactory newInstance(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new PickLocationViewModel_AssistedFactory(sharedPreferenceUtilsProvider);
  }
}
