/*
 * Hands Dagger ShippingZoneTypeViewModel_AssistedFactory instances built from the two providers it
 * holds. get, together with the static create and newInstance pair, routes all construction
 * through newInstance.
 */
package com.obdatro.bayaandroid.features.shipping.type;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingZoneTypeViewModel_AssistedFactory_Factory implements Factory<ShippingZoneTypeViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ShippingZoneRepository> repositoryProvider;

  public ShippingZoneTypeViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShippingZoneTypeViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory from the same two providers, and nothing is cached.
    return newInstance(businessAndWebIdProvider, repositoryProvider);
  }

  public static ShippingZoneTypeViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider) {
    return new ShippingZoneTypeViewModel_AssistedFactory_Factory(businessAndWebIdProvider, repositoryProvider);
  }

  /**
   * Forwards the providers unresolved, so dependency lookup waits until the assisted factory's
   * create runs.
   */
  public static ShippingZoneTypeViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider) {
    return new ShippingZoneTypeViewModel_AssistedFactory(businessAndWebIdProvider, repositoryProvider);
  }
}
