/*
 * Supplies EditShippingZoneViewModel_AssistedFactory objects through the Dagger Factory interface.
 * The two Providers are captured once and reused, and get() delegates to newInstance without
 * resolving either of them. Values are only read later, when the assisted factory's create method
 * runs.
 */
package com.obdatro.bayaandroid.features.shipping;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditShippingZoneViewModel_AssistedFactory_Factory implements Factory<EditShippingZoneViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<ShippingZoneRepository> repositoryProvider;

  public EditShippingZoneViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditShippingZoneViewModel_AssistedFactory get() {
    // Nothing is cached here, so each call builds a new assisted factory around the same two
    // Providers.
    return newInstance(businessAndWebIdProvider, repositoryProvider);
  }

  public static EditShippingZoneViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<ShippingZoneRepository> repositoryProvider) {
    return new EditShippingZoneViewModel_AssistedFactory_Factory(businessAndWebIdProvider, repositoryProvider);
  }

  public static EditShippingZoneViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebId,
      Provider<ShippingZoneRepository> repository) {
    // This can reach the package-private constructor because both classes share this package.
    return new EditShippingZoneViewModel_AssistedFactory(businessAndWebId, repository);
  }
}
