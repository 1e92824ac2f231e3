/*
 * Builds PickUpAddressViewModel instances for Hilt's ViewModel factory from four providers: the
 * business and web id, the address repository, the analytics utilities and the user utilities.
 * Providers are stored rather than values, so each dependency is fetched when a ViewModel is
 * created.
 */
package com.obdatro.bayaandroid.features.shipping.pickup;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.AddressRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PickUpAddressViewModel_AssistedFactory implements ViewModelAssistedFactory<PickUpAddressViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<AddressRepository> addressRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<UserUtil> userUtil;

  @Inject
  PickUpAddressViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<AddressRepository> addressRepository, Provider<AnalyticsUtils> analyticsUtils,
      Provider<UserUtil> userUtil) {
    this.businessAndWebId = businessAndWebId;
    this.addressRepository = addressRepository;
    this.analyticsUtils = analyticsUtils;
    this.userUtil = userUtil;
  }

  @Override
  public PickUpAddressViewModel create(SavedStateHandle handle) {
    // The arguments follow the PickUpAddressViewModel constructor order. The SavedStateHandle is
    // not used, and each of the four providers is asked once per call.
    return new PickUpAddressViewModel(businessAndWebId.get(), addressRepository.get(),
        analyticsUtils.get(), userUtil.get());
  }
}
