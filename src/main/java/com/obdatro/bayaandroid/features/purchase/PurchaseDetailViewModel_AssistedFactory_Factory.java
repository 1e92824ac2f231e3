/*
 * Dagger Factory that produces PurchaseDetailViewModel_AssistedFactory objects from two providers.
 * The providers are captured once, and each get call passes those same unresolved providers to a
 * new assisted factory, so the BusinessAndWebId and PurchaseRepository are only obtained when a
 * view model is created.
 */
package com.obdatro.bayaandroid.features.purchase;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseDetailViewModel_AssistedFactory_Factory implements Factory<PurchaseDetailViewModel_AssistedFactory> {
  /**
   * Fixed at construction and shared by every assisted factory this Factory returns.
   */
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public PurchaseDetailViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public PurchaseDetailViewModel_AssistedFactory get() {
    // Returns a new assisted factory per call instead of caching one.
    return newInstance(businessAndWebIdProvider, purchaseRepositoryProvider);
  }

  public static PurchaseDetailViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new PurchaseDetailViewModel_AssistedFactory_Factory(businessAndWebIdProvider, purchaseRepositoryProvider);
  }

  public static PurchaseDetailViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebId,
      Provider<PurchaseRepository> purchaseRepository) {
    return new PurchaseDetailViewModel_AssistedFactory(businessAndWebId, purchaseRepository);
  }
}
