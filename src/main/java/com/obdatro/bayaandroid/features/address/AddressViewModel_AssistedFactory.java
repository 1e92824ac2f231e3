/*
 * Builds AddressViewModel instances for Hilt's ViewModel factory from four stored providers: the
 * business and web id, address repository, analytics helper and user utility. Nothing is resolved
 * until create runs, and the SavedStateHandle it receives is not used.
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

public final class AddressViewModel_AssistedFactory implements ViewModelAssistedFactory<AddressViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<AddressRepository> addressRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<UserUtil> userUtil;

  @Inject
  AddressViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<AddressRepository> addressRepository, Provider<AnalyticsUtils> analyticsUtils,
      Provider<UserUtil> userUtil) {
    this.businessAndWebId = businessAndWebId;
    this.addressRepository = addressRepository;
    this.analyticsUtils = analyticsUtils;
    this.userUtil = userUtil;
  }

  @Override
  public AddressViewModel create(SavedStateHandle handle) {
    // Each call resolves all four providers again, so dependencies are looked up per view model,
    // and their scope decides whether instances are shared.
    return new AddressViewModel(businessAndWebId.get(), addressRepository.get(), analyticsUtils.get(), userUtil.get());
  }
}
