/*
 * Creates CurrencyViewModel instances from two providers, one for the business and web id and one
 * for a LookAndFeelRepository. Each create call fetches one value from each provider.
 */
package com.obdatro.bayaandroid.features.currency;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CurrencyViewModel_AssistedFactory implements ViewModelAssistedFactory<CurrencyViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<LookAndFeelRepository> websiteSettingsRepo;

  @Inject
  CurrencyViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<LookAndFeelRepository> websiteSettingsRepo) {
    this.businessAndWebId = businessAndWebId;
    this.websiteSettingsRepo = websiteSettingsRepo;
  }

  @Override
  public CurrencyViewModel create(SavedStateHandle handle) {
    // Passes the business and web id first, then the repository, and performs a fresh pair of
    // provider lookups on every call.
    return new CurrencyViewModel(businessAndWebId.get(), websiteSettingsRepo.get());
  }
}
