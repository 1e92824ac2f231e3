/*
 * Dagger Factory that produces PurchaseViewModel_AssistedFactory objects from three providers. The
 * providers are captured once at construction, and each get call passes those same unresolved
 * provider objects to a new assisted factory, so the dependencies are resolved only later when a
 * view model is built. The static create and newInstance methods build the Factory or the assisted
 * factory directly.
 */
package com.obdatro.bayaandroid.features.purchase;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.repositories.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModel_AssistedFactory_Factory implements Factory<PurchaseViewModel_AssistedFactory> {
  /**
   * These three fields are fixed at construction and shared by every assisted factory this Factory
   * returns.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  /**
   * Only stores the providers; none is resolved here.
   */
  public PurchaseViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.deeplinkRoutingHelperProvider = deeplinkRoutingHelperProvider;
  }

  @Override
  public PurchaseViewModel_AssistedFactory get() {
    // Returns a new assisted factory per call rather than caching one, though all of them share
    // the same providers.
    return newInstance(businessAndWebIdProvider, purchaseRepositoryProvider, deeplinkRoutingHelperProvider);
  }

  public static PurchaseViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider) {
    return new PurchaseViewModel_AssistedFactory_Factory(businessAndWebIdProvider, purchaseRepositoryProvider, deeplinkRoutingHelperProvider);
  }

  public static PurchaseViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebId,
      Provider<PurchaseRepository> purchaseRepository,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper) {
    return new PurchaseViewModel_AssistedFactory(businessAndWebId, purchaseRepository, deeplinkRoutingHelper);
  }
}
