/*
 * Builds ConfirmDomainViewModel instances on request: the constructor stores three providers, and
 * create pulls one value from each at that moment and passes them, in a fixed order, to the view
 * model constructor.
 */
package com.obdatro.bayaandroid.features.savedomain;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.DomainRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ConfirmDomainViewModel_AssistedFactory implements ViewModelAssistedFactory<ConfirmDomainViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<Router> router;

  private final Provider<DomainRepository> domainRepository;

  @Inject
  ConfirmDomainViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<Router> router, Provider<DomainRepository> domainRepository) {
    this.businessAndWebId = businessAndWebId;
    this.router = router;
    this.domainRepository = domainRepository;
  }

  @Override
  public ConfirmDomainViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; providers are read here rather than in the constructor, so
    // each view model gets whatever they yield at creation time.
    return new ConfirmDomainViewModel(businessAndWebId.get(), router.get(), domainRepository.get());
  }
}
