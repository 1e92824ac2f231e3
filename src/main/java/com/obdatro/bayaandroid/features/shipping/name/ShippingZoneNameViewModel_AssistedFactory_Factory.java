/*
 * Dagger factory that yields ShippingZoneNameViewModel_AssistedFactory objects. It keeps the two
 * providers given to its constructor or to the static create method. Each get call builds a fresh
 * assisted factory through newInstance, so no dependency is resolved at this stage.
 */
package com.obdatro.bayaandroid.features.shipping.name;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingZoneNameViewModel_AssistedFactory_Factory implements Factory<ShippingZoneNameViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ShippingZoneRepository> repositoryProvider;

  public ShippingZoneNameViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShippingZoneNameViewModel_AssistedFactory get() {
    // Hands over the providers unchanged, which defers every lookup until a ViewModel is actually
    // created.
    return newInstance(businessAndWebIdProvider, repositoryProvider);
  }

  public static ShippingZoneNameViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider) {
    return new ShippingZoneNameViewModel_AssistedFactory_Factory(businessAndWebIdProvider, repositoryProvider);
  }

  /**
   * Static path that builds the assisted factory from providers directly; get delegates here
   * rather than calling the constructor.
   */
  public static ShippingZoneNameViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider) {
    return new ShippingZoneNameViewModel_AssistedFactory(businessAndWebIdProvider, repositoryProvider);
  }
}
