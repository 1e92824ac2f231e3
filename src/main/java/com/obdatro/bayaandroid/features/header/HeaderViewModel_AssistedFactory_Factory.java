/*
 * Supplies HeaderViewModel_AssistedFactory objects to the injector. The constructor and create
 * keep seven providers, one per view model dependency. The get method hands those same providers
 * to newInstance, not resolved values, and newInstance wraps them in a new assisted factory.
 * Dependencies are therefore resolved later, each time the assisted factory creates a view model,
 * and not when this factory runs.
 */
package com.obdatro.bayaandroid.features.header;

import android.content.Context;

import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.repositories.HeaderRepository;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderViewModel_AssistedFactory_Factory implements Factory<HeaderViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<HeaderRepository> headerRepositoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<BasicRepository> basicsRepositoryProvider;

  /**
   * Provider of the Context scope, forwarded untouched so the scope value is fetched only when a
   * view model is created.
   */
  private final Provider<Scope<Context>> contextScopeProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LookAndFeelRepository> lookAndFeelRepositoryProvider;

  /**
   * The parameter order here is the order that get later forwards to newInstance and on to the
   * assisted factory constructor, so all three lists must stay aligned.
   */
  public HeaderViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<HeaderRepository> headerRepositoryProvider, Provider<Router> routerProvider,
      Provider<BasicRepository> basicsRepositoryProvider,
      Provider<Scope<Context>> contextScopeProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LookAndFeelRepository> lookAndFeelRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.headerRepositoryProvider = headerRepositoryProvider;
    this.routerProvider = routerProvider;
    this.basicsRepositoryProvider = basicsRepositoryProvider;
    this.contextScopeProvider = contextScopeProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.lookAndFeelRepositoryProvider = lookAndFeelRepositoryProvider;
  }

  /**
   * Each call builds a fresh assisted factory around the stored providers; nothing is cached
   * between calls.
   */
  @Override
  public HeaderViewModel_AssistedFactory get() {
    return newInstance(businessAndWebIdProvider, headerRepositoryProvider, routerProvider, basicsRepositoryProvider, contextScopeProvider, subscriptionManagerProvider, lookAndFeelRepositoryProvider);
  }

  /**
   * Static entry point for wiring this factory; it allocates a new object on every call rather
   * than returning a shared one.
   */
  public static HeaderViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<HeaderRepository> headerRepositoryProvider, Provider<Router> routerProvider,
      Provider<BasicRepository> basicsRepositoryProvider,
      Provider<Scope<Context>> contextScopeProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LookAndFeelRepository> lookAndFeelRepositoryProvider) {
    return new HeaderViewModel_AssistedFactory_Factory(businessAndWebIdProvider, headerRepositoryProvider, routerProvider, basicsRepositoryProvider, contextScopeProvider, subscriptionManagerProvider, lookAndFeelRepositoryProvider);
  }

  /**
   * Passes the providers through unchanged, so no dependency is resolved when this method runs,
   * only later inside the assisted factory's create.
   */
  public static HeaderViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<HeaderRepository> headerRepositoryProvider, Provider<Router> routerProvider,
      Provider<BasicRepository> basicsRepositoryProvider,
      Provider<Scope<Context>> contextScopeProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LookAndFeelRepository> lookAndFeelRepositoryProvider) {
    return new HeaderViewModel_AssistedFactory(businessAndWebIdProvider, headerRepositoryProvider, routerProvider, basicsRepositoryProvider, contextScopeProvider, subscriptionManagerProvider, lookAndFeelRepositoryProvider);
  }
}
