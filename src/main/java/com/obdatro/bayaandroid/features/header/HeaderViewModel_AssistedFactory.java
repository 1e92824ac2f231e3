/*
 * Creates HeaderViewModel instances when the keyed ViewModel factory map asks for one. It keeps
 * one provider for each of the seven constructor dependencies, among them a Context scope. On each
 * create call it pulls a value from every provider and passes them to the HeaderViewModel
 * constructor in a fixed order. The SavedStateHandle argument is not passed on to the view model.
 */
package com.obdatro.bayaandroid.features.header;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.repositories.HeaderRepository;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;
import com.obdatro.bayaandroid.utils.Router;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HeaderViewModel_AssistedFactory implements ViewModelAssistedFactory<HeaderViewModel> {
  private final Provider<BusinessAndWebId> businessAndWebId;

  private final Provider<HeaderRepository> headerRepository;

  private final Provider<Router> router;

  /**
   * Supplies the BasicRepository passed as the view model's fourth constructor argument.
   */
  private final Provider<BasicRepository> basicsRepository;

  /**
   * Supplies a Scope typed on Context, handed to the view model as its fifth constructor argument.
   */
  private final Provider<Scope<Context>> contextScope;

  private final Provider<SubscriptionManager> subscriptionManager;

  private final Provider<LookAndFeelRepository> lookAndFeelRepository;

  /**
   * Providers are stored here rather than resolved, so each create call gets whatever instance a
   * provider yields at that moment, shared or new depending on how that type is bound.
   */
  @Inject
  HeaderViewModel_AssistedFactory(Provider<BusinessAndWebId> businessAndWebId,
      Provider<HeaderRepository> headerRepository, Provider<Router> router,
      Provider<BasicRepository> basicsRepository, Provider<Scope<Context>> contextScope,
      Provider<SubscriptionManager> subscriptionManager,
      Provider<LookAndFeelRepository> lookAndFeelRepository) {
    this.businessAndWebId = businessAndWebId;
    this.headerRepository = headerRepository;
    this.router = router;
    this.basicsRepository = basicsRepository;
    this.contextScope = contextScope;
    this.subscriptionManager = subscriptionManager;
    this.lookAndFeelRepository = lookAndFeelRepository;
  }

  @Override
  public HeaderViewModel create(SavedStateHandle handle) {
    // Argument order must match the HeaderViewModel constructor: business and web id, header
    // repository, router, basic repository, context scope, subscription manager, look-and-feel
    // repository.
    return new HeaderViewModel(businessAndWebId.get(), headerRepository.get(), router.get(), basicsRepository.get(), contextScope.get(), subscriptionManager.get(), lookAndFeelRepository.get());
  }
}
