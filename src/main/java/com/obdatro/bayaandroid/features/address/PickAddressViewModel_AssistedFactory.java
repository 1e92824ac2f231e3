/*
 * Builds PickAddressViewModel instances for Hilt's ViewModel factory. It takes the same four
 * dependencies as the address view model: business and web id, address repository, analytics
 * helper and user utility. Each is held as a provider and resolved only inside create, which
 * ignores its SavedStateHandle.
 */
package com.obdatro.bayaandroid.features.address;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.AddressRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PickAddressViewModel_AssistedFactory implements ViewModelAssistedFactory<PickAddressViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<AddressRepository> addressRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<UserUtil> userUtil;

  @Inject
  PickAddressViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<AddressRepository> addressRepository, Provider<AnalyticsUtils> analyticsUtils,
      Provider<UserUtil> userUtil) {
    this.businessAndWebId = businessAndWebId;
    this.addressRepository = addressRepository;
    this.analyticsUtils = analyticsUtils;
    this.userUtil = userUtil;
  }

  @Override
  public PickAddressViewModel create(SavedStateHandle handle) {
    // Every create call resolves all four providers anew, in constructor order, so each view model
    // receives what its bindings supply at that time.
    return new PickAddressViewModel(businessAndWebId.get(), addressRepository.get(), analyticsUtils.get(), userUtil.get());
  }
}
