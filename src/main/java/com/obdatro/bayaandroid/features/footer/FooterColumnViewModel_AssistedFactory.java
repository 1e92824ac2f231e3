/*
 * Builds FooterColumnViewModel objects for the string-keyed ViewModel factory map. It keeps
 * providers rather than resolved objects, so the business-and-web id, router and footer repository
 * are requested only when create runs, not when this factory is built.
 */
package com.obdatro.bayaandroid.features.footer;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.FooterRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FooterColumnViewModel_AssistedFactory implements ViewModelAssistedFactory<FooterColumnViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<Router> router;

  private final Provider<FooterRepository> footerRepository;

  @Inject
  FooterColumnViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<Router> router, Provider<FooterRepository> footerRepository) {
    this.businessAndWebId = businessAndWebId;
    this.router = router;
    this.footerRepository = footerRepository;
  }

  @Override
  public FooterColumnViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. The providers are read in the order of
    // FooterColumnViewModel's constructor parameters, so any change to that constructor must be
    // mirrored here.
    return new FooterColumnViewModel(businessAndWebId.get(), router.get(), footerRepository.get());
  }
}
