/*
 * Builds HomeProductArrangementViewModel instances for the Hilt ViewModel factory. Dagger
 * constructs this class through its @Inject constructor with three providers. Each create call
 * then pulls a value from every provider and passes the values to the ViewModel constructor. The
 * SavedStateHandle given to create is not passed to the ViewModel.
 */
package com.obdatro.bayaandroid.features.homearragement.products;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeProductArrangementViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeProductArrangementViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when create runs,
   * not when Dagger builds this factory.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<HomeArrangementRepository> homeArrangementRepository;

  private final Provider<Router> router;

  @Inject
  HomeProductArrangementViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<HomeArrangementRepository> homeArrangementRepository, Provider<Router> router) {
    this.businessAndWebId = businessAndWebId;
    this.homeArrangementRepository = homeArrangementRepository;
    this.router = router;
  }

  @Override
  public HomeProductArrangementViewModel create(SavedStateHandle handle) {
    // Each call invokes get on every provider. Whether that returns a new object or a shared one
    // depends on how that binding is scoped in Dagger. If any provider throws, no ViewModel is
    // returned.
    return new HomeProductArrangementViewModel(businessAndWebId.get(), homeArrangementRepository.get(), router.get());
  }
}
