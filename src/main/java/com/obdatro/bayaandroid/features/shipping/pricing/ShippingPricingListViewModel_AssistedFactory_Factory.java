/*
 * Supplies ShippingPricingListViewModel_AssistedFactory instances to Dagger by passing its four
 * providers straight through to each new assisted factory. The static create builds this Factory
 * from the providers. get then delegates to the static newInstance, which is the single place the
 * assisted factory is constructed.
 */
package com.obdatro.bayaandroid.features.shipping.pricing;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;
import com.obdatro.bayaandroid.repositories.PickUpLocationRepository;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingPricingListViewModel_AssistedFactory_Factory implements Factory<ShippingPricingListViewModel_AssistedFactory> {
  /**
   * The four provider fields are set once in the constructor and never reassigned. Every method
   * below forwards them in this order.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ShippingZoneRepository> repositoryProvider;

  private final Provider<LookAndFeelRepository> websiteSettingsRepositoryProvider;

  private final Provider<PickUpLocationRepository> pickUpLocationRepositoryProvider;

  public ShippingPricingListViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider,
      Provider<LookAndFeelRepository> websiteSettingsRepositoryProvider,
      Provider<PickUpLocationRepository> pickUpLocationRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.websiteSettingsRepositoryProvider = websiteSettingsRepositoryProvider;
    this.pickUpLocationRepositoryProvider = pickUpLocationRepositoryProvider;
  }

  @Override
  public ShippingPricingListViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory and nothing is cached here, so any reuse of
    // instances must come from the providers themselves.
    return newInstance(businessAndWebIdProvider, repositoryProvider, websiteSettingsRepositoryProvider, pickUpLocationRepositoryProvider);
  }

  /**
   * Static entry point for wiring code. It only stores the providers and resolves none of them.
   */
  public static ShippingPricingListViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider,
      Provider<LookAndFeelRepository> websiteSettingsRepositoryProvider,
      Provider<PickUpLocationRepository> pickUpLocationRepositoryProvider) {
    return new ShippingPricingListViewModel_AssistedFactory_Factory(businessAndWebIdProvider, repositoryProvider, websiteSettingsRepositoryProvider, pickUpLocationRepositoryProvider);
  }

  /**
   * Passes the providers themselves, not their values, so no dependency is resolved until the
   * assisted factory's create runs. The parameter order mirrors the assisted factory constructor.
   */
  public static ShippingPricingListViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider,
      Provider<LookAndFeelRepository> websiteSettingsRepositoryProvider,
      Provider<PickUpLocationRepository> pickUpLocationRepositoryProvider) {
    return new ShippingPricingListViewModel_AssistedFactory(businessAndWebIdProvider, repositoryProvider, websiteSettingsRepositoryProvider, pickUpLocationRepositoryProvider);
  }
}
