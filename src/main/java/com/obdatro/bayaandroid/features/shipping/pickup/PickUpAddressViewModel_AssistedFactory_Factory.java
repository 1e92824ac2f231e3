/*
 * Dagger factory that yields PickUpAddressViewModel_AssistedFactory objects. It keeps the four
 * providers given to its constructor or to the static create method. Each get call builds a new
 * assisted factory through newInstance, using those same providers. No provider is resolved here;
 * resolution waits until the assisted factory creates a ViewModel.
 */
package com.obdatro.bayaandroid.features.shipping.pickup;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.AddressRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpAddressViewModel_AssistedFactory_Factory implements Factory<PickUpAddressViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<UserUtil> userUtilProvider;

  public PickUpAddressViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public PickUpAddressViewModel_AssistedFactory get() {
    // The four providers are forwarded in the order the assisted factory constructor declares
    // them: business and web id, address repository, analytics, then user utilities. Each call
    // returns a distinct assisted factory object.
    return newInstance(businessAndWebIdProvider, addressRepositoryProvider, analyticsUtilsProvider, userUtilProvider);
  }

  public static PickUpAddressViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    // Static entry point that wires a new factory around the given providers.
    return new PickUpAddressViewModel_AssistedFactory_Factory(businessAndWebIdProvider, addressRepositoryProvider, analyticsUtilsProvider, userUtilProvider);
  }

  public static PickUpAddressViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider, Provider<UserUtil> userUtilProvider) {
    // Static path that skips this factory and constructs the assisted factory directly from the
    // four providers; get delegates here.
    return new PickUpAddressViewModel_AssistedFactory(businessAndWebIdProvider, addressRepositoryProvider, analyticsUtilsProvider, userUtilProvider);
  }
}
