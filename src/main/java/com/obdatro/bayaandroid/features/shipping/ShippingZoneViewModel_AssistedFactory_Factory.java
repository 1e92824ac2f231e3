/*
 * Supplies ShippingZoneViewModel_AssistedFactory objects through the Dagger Factory interface. The
 * two Providers are captured once at construction and reused for every get() call. get() delegates
 * to newInstance without resolving either Provider, so their values are only read later, inside
 * the assisted factory's create method. The static create method is a shortcut for the
 * constructor.
 */
package com.obdatro.bayaandroid.features.shipping;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingZoneViewModel_AssistedFactory_Factory implements Factory<ShippingZoneViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ShippingZoneRepository> shippingZoneRepositoryProvider;

  public ShippingZoneViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> shippingZoneRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.shippingZoneRepositoryProvider = shippingZoneRepositoryProvider;
  }

  @Override
  public ShippingZoneViewModel_AssistedFactory get() {
    // Nothing is cached here, so each call builds a new assisted factory around the same two
    // Providers.
    return newInstance(businessAndWebIdProvider, shippingZoneRepositoryProvider);
  }

  public static ShippingZoneViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> shippingZoneRepositoryProvider) {
    return new ShippingZoneViewModel_AssistedFactory_Factory(businessAndWebIdProvider, shippingZoneRepositoryProvider);
  }

  public static ShippingZoneViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebId,
      Provider<ShippingZoneRepository> shippingZoneRepository) {
    // This can reach the package-private constructor because both classes share this package.
    return new ShippingZoneViewModel_AssistedFactory(businessAndWebId, shippingZoneRepository);
  }
}
