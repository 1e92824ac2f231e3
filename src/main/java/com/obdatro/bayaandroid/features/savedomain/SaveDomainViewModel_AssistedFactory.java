/*
 * Builds SaveDomainViewModel instances: the constructor keeps providers for the business and web
 * id and the look-and-feel repository, and create takes one value from each and passes them, in
 * order, to the view model.
 */
package com.obdatro.bayaandroid.features.savedomain;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SaveDomainViewModel_AssistedFactory implements ViewModelAssistedFactory<SaveDomainViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<LookAndFeelRepository> lookAndFeelRepository;

  @Inject
  SaveDomainViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<LookAndFeelRepository> lookAndFeelRepository) {
    this.businessAndWebId = businessAndWebId;
    this.lookAndFeelRepository = lookAndFeelRepository;
  }

  @Override
  public SaveDomainViewModel create(SavedStateHandle handle) {
    // The handle is unused; values are fetched per call, so each view model gets what the
    // providers yield at that moment.
    return new SaveDomainViewModel(businessAndWebId.get(), lookAndFeelRepository.get());
  }
}
