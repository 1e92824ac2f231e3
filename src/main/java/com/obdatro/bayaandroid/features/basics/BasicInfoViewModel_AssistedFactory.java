/*
 * Builds a BasicInfoViewModel on request by pulling one instance from each of seven held providers
 * and passing them to its constructor. Dependencies are therefore resolved each time a view model
 * is created, not when this factory is made.
 */
package com.obdatro.bayaandroid.features.basics;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * BasicInfoViewModel_HiltModule binds this class into a string-keyed map, so a lookup by the view
 * model's class name reaches this create method.
 */
public final class BasicInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<BasicInfoViewModel> {
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtils;

  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<BasicRepository> mBasicRepository;

  private final Provider<AnalyticsUtils> analyticsUtils;

  private final Provider<Router> router;

  private final Provider<Scope<Context>> contextScope;

  private final Provider<BusinessSessionCache> businessSessionCache;

  /**
   * Dagger supplies every provider here. Storing providers rather than instances defers each
   * lookup until create runs.
   */
  @Inject
  BasicInfoViewModel_AssistedFactory(Provider<SharedPreferenceUtils> sharedPreferenceUtils,
      Provider<BusinessAndWebId> businessAndWebId, Provider<BasicRepository> mBasicRepository,
      Provider<AnalyticsUtils> analyticsUtils, Provider<Router> router,
      Provider<Scope<Context>> contextScope, Provider<BusinessSessionCache> businessSessionCache) {
    this.sharedPreferenceUtils = sharedPreferenceUtils;
    this.businessAndWebId = businessAndWebId;
    this.mBasicRepository = mBasicRepository;
    this.analyticsUtils = analyticsUtils;
    this.router = router;
    this.contextScope = contextScope;
    this.businessSessionCache = businessSessionCache;
  }

  /**
   * Calls get on each provider in field order, and the argument order must match
   * BasicInfoViewModel's constructor. Whether each get returns a shared or a fresh object depends
   * on that binding's scope.
   */
  @Override
  public BasicInfoViewModel create(SavedStateHandle handle) {
    return new BasicInfoViewModel(sharedPreferenceUtils.get(), businessAndWebId.get(), mBasicRepository.get(), analyticsUtils.get(), router.get(), contextScope.get(), businessSessionCache.get());
  }
}
