/*
 * Gives Dagger a Factory for CurrencyViewModel_AssistedFactory. The constructor stores the
 * business-and-web-id provider and the LookAndFeelRepository provider. get forwards both to
 * newInstance, which calls the package-private constructor, and the static create builds this
 * factory from the same pair.
 */
package com.obdatro.bayaandroid.features.currency;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyViewModel_AssistedFactory_Factory implements Factory<CurrencyViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<LookAndFeelRepository> websiteSettingsRepoProvider;

  public CurrencyViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<LookAndFeelRepository> websiteSettingsRepoProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.websiteSettingsRepoProvider = websiteSettingsRepoProvider;
  }

  @Override
  public CurrencyViewModel_AssistedFactory get() {
    // Returns a new assisted factory per call, sharing the two stored providers. Neither provider
    // is invoked here.
    return newInstance(businessAndWebIdProvider, websiteSettingsRepoProvider);
  }

  public static CurrencyViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<LookAndFeelRepository> websiteSettingsRepoProvider) {
    return new CurrencyViewModel_AssistedFactory_Factory(businessAndWebIdProvider, websiteSettingsRepoProvider);
  }

  /**
   * This is static so that the assisted factory can be built from the two providers without an
   * instance of this class.
   */
  public static CurrencyViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<LookAndFeelRepository> websiteSettingsRepoProvider) {
    return new CurrencyViewModel_AssistedFactory(businessAndWebIdProvider, websiteSettingsRepoProvider);
  }
}
