/*
 * Builds ProductMainPageViewModel instances on demand for assisted view model creation. The
 * constructor stores six providers without resolving them. Each create call invokes every
 * provider's get() once and passes the results in constructor order. The SavedStateHandle argument
 * is not used.
 */
package com.obdatro.bayaandroid.features.products;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepository;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProductMainPageViewModel_AssistedFactory implements ViewModelAssistedFactory<ProductMainPageViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<TitlesRepository> titlesRepository;

  /**
   * Although the field is named websiteSettingsRepo, it provides a LookAndFeelRepository, which is
   * passed to the view model as the third constructor argument.
   */
  private final Provider<LookAndFeelRepository> websiteSettingsRepo;

  private final Provider<Router> router;

  private final Provider<HomeArrangementRepository> homeArrangementRepository;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper;

  @Inject
  ProductMainPageViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<TitlesRepository> titlesRepository,
      Provider<LookAndFeelRepository> websiteSettingsRepo, Provider<Router> router,
      Provider<HomeArrangementRepository> homeArrangementRepository,
      Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper) {
    this.businessAndWebId = businessAndWebId;
    this.titlesRepository = titlesRepository;
    this.websiteSettingsRepo = websiteSettingsRepo;
    this.router = router;
    this.homeArrangementRepository = homeArrangementRepository;
    this.deeplinkRoutingHelper = deeplinkRoutingHelper;
  }

  @Override
  public ProductMainPageViewModel create(SavedStateHandle handle) {
    // The argument order must follow the ProductMainPageViewModel constructor. All six types are
    // distinct, so a misordered call would fail to compile.
    return new ProductMainPageViewModel(businessAndWebId.get(), titlesRepository.get(), websiteSettingsRepo.get(), router.get(), homeArrangementRepository.get(), deeplinkRoutingHelper.get());
  }
}
