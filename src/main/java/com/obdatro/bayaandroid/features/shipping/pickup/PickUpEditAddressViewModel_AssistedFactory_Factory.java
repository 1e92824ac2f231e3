/*
 * Dagger factory that produces PickUpEditAddressViewModel_AssistedFactory objects. It stores the
 * two providers passed to its constructor or to the static create method. Each get call builds a
 * new assisted factory through newInstance with those providers. Nothing is resolved at this
 * point; lookups happen only when the assisted factory creates a ViewModel.
 */
package com.obdatro.bayaandroid.features.shipping.pickup;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.PickUpLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpEditAddressViewModel_AssistedFactory_Factory implements Factory<PickUpEditAddressViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<PickUpLocationRepository> pickUpLocationRepositoryProvider;

  public PickUpEditAddressViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PickUpLocationRepository> pickUpLocationRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.pickUpLocationRepositoryProvider = pickUpLocationRepositoryProvider;
  }

  @Override
  public PickUpEditAddressViewModel_AssistedFactory get() {
    // Forwards the providers unchanged and returns a separate assisted factory on each call.
    return newInstance(businessAndWebIdProvider, pickUpLocationRepositoryProvider);
  }

  public static PickUpEditAddressViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PickUpLocationRepository> pickUpLocationRepositoryProvider) {
    return new PickUpEditAddressViewModel_AssistedFactory_Factory(businessAndWebIdProvider, pickUpLocationRepositoryProvider);
  }

  /**
   * Static path that constructs the assisted factory directly from providers, used by get and
   * usable without an instance of this factory.
   */
  public static PickUpEditAddressViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PickUpLocationRepository> pickUpLocationRepositoryProvider) {
    return new PickUpEditAddressViewModel_AssistedFactory(businessAndWebIdProvider, pickUpLocationRepositoryProvider);
  }
}
