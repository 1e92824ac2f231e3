/*
 * Supplies Dagger with PickAddressViewModel_AssistedFactory objects built from the four providers
 * captured at construction. The providers are forwarded without calling get, so BusinessAndWebId,
 * AddressRepository, AnalyticsUtils and UserUtil are resolved only when the assisted factory
 * creates a view model. The static create and newInstance methods build the Dagger factory and the
 * assisted factory directly.
 */
package com.obdatro.bayaandroid.features.address;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.AddressRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickAddressViewModel_AssistedFactory_Factory implements Factory<PickAddressViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserUtil> userUtilProvider;

  public PickAddressViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public PickAddressViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory on every call. All of them share these provider objects, so
    // no dependency is resolved here.
    return newInstance(businessAndWebIdProvider, addressRepositoryProvider, analyticsUtilsProvider, userUtilProvider);
  }

  /**
   * Same as calling the constructor; lets wiring code obtain the Dagger factory from providers
   * alone.
   */
  public static PickAddressViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    return new PickAddressViewModel_AssistedFactory_Factory(businessAndWebIdProvider, addressRepositoryProvider, analyticsUtilsProvider, userUtilProvider);
  }

  /**
   * Bypasses the Dagger factory. The argument order must match the assisted factory's constructor,
   * which takes the providers in the same order.
   */
  public static PickAddressViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    return new PickAddressViewModel_AssistedFactory(businessAndWebIdProvider, addressRepositoryProvider, analyticsUtilsProvider, userUtilProvider);
  }
}
