/*
 * Builds a BuildViewModel on request from nine held providers, calling get on each in field order
 * and passing the results in. Dependencies are resolved only when create runs, not when this
 * factory is made. BuildViewModel_HiltModule registers this factory in a string-keyed map under
 * the view model's class name.
 */
package com.obdatro.bayaandroid.features.build;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.repositories.BlocksRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.UserUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BuildViewModel_AssistedFactory implements ViewModelAssistedFactory<BuildViewModel> {
  private final Provider<BlocksRepository> blocksRepository;

  /**
   * Provides a BasicRepository, which is passed to BuildViewModel as its second constructor
   * argument.
   */
  private final Provider<BasicRepository> businessRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<Router> router;

  private final Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper;

  private final Provider<TitlesRepository> titlesRepository;

  private final Provider<UserUtil> userUtil;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<BusinessSessionCache> businessSessionCache;

  /**
   * Each provider is stored as given. Storing providers instead of instances lets every create
   * call fetch its own values.
   */
  @Inject
  BuildViewModel_AssistedFactory(Provider<BlocksRepository> blocksRepository,
      Provider<BasicRepository> businessRepository, Provider<AnalyticsUtils> analyticsUtils,
      Provider<Router> router, Provider<DeeplinkRoutingHelper> deeplinkRoutingHelper,
      Provider<TitlesRepository> titlesRepository, Provider<UserUtil> userUtil,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<BusinessSessionCache> businessSessionCache) {
    this.blocksRepository = blocksRepository;
    this.businessRepository = businessRepository;
    this.analyticsUtils = analyticsUtils;
    this.router = router;
    this.deeplinkRoutingHelper = deeplinkRoutingHelper;
    this.titlesRepository = titlesRepository;
    this.userUtil = userUtil;
    this.subscriptionManager = subscriptionManager;
    this.businessSessionCache = businessSessionCache;
  }

  /**
   * The argument order must match BuildViewModel's nine-parameter constructor. Whether repeated
   * create calls share objects depends on each binding's scope.
   */
  @Override
  public BuildViewModel create(SavedStateHandle handle) {
    return new BuildViewModel(blocksRepository.get(), businessRepository.get(), analyticsUtils.get(), router.get(), deeplinkRoutingHelper.get(), titlesRepository.get(), userUtil.get(), subscriptionManager.get(), businessSessionCache.get());
  }
}
