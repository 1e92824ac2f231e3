/*
 * Builds a ShippingPricingListViewModel on request. It holds one Provider for each of the four
 * constructor dependencies and resolves them only when create is called. Dagger fills the
 * providers through the @Inject constructor, and the lifecycle layer later calls create with a
 * SavedStateHandle, which this factory does not use.
 */
package com.obdatro.bayaandroid.features.shipping.pricing;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;
import com.obdatro.bayaandroid.repositories.PickUpLocationRepository;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShippingPricingListViewModel_AssistedFactory implements ViewModelAssistedFactory<ShippingPricingListViewModel> {
  /**
   * Providers are stored rather than instances, so nothing is resolved until a view model is
   * actually requested.
   */
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<ShippingZoneRepository> repository;

  private final Provider<LookAndFeelRepository> websiteSettingsRepository;

  private final Provider<PickUpLocationRepository> pickUpLocationRepository;

  @Inject
  ShippingPricingListViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<ShippingZoneRepository> repository,
      Provider<LookAndFeelRepository> websiteSettingsRepository,
      Provider<PickUpLocationRepository> pickUpLocationRepository) {
    this.businessAndWebId = businessAndWebId;
    this.repository = repository;
    this.websiteSettingsRepository = websiteSettingsRepository;
    this.pickUpLocationRepository = pickUpLocationRepository;
  }

  @Override
  public ShippingPricingListViewModel create(SavedStateHandle handle) {
    // Each get() runs at create time, so a new view model receives whatever its Provider yields
    // then, not a value fixed when this factory was built. Arguments are positional and must
    // follow the view model constructor's order.
    return new ShippingPricingListViewModel(businessAndWebId.get(), repository.get(), websiteSettingsRepository.get(), pickUpLocationRepository.get());
  }
}
