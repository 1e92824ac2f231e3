/*
 * Builds a PickLocationViewModel from a SharedPreferenceUtils that it takes from its Provider each
 * time create runs.
 */
package com.obdatro.bayaandroid.features.locationpicker;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PickLocationViewModel_AssistedFactory implements ViewModelAssistedFactory<PickLocationViewModel> {
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtils;

  @Inject
  PickLocationViewModel_AssistedFactory(Provider<SharedPreferenceUtils> sharedPreferenceUtils) {
    this.sharedPreferenceUtils = sharedPreferenceUtils;
  }

  @Override
  public PickLocationViewModel create(SavedStateHandle handle) {
    return new PickLocationViewModel(sharedPreferenceUtils.get());
  }
}
