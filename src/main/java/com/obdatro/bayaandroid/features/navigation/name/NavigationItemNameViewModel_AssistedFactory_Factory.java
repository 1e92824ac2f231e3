/*
 * Supplies NavigationItemNameViewModel_AssistedFactory objects to the dependency graph. The
 * constructor or the static create stores the two dependency providers. Each get call passes those
 * same providers through newInstance into a new factory, so no dependency is resolved while a
 * factory is being built.
 */
package com.obdatro.bayaandroid.features.navigation.name;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.repositories.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationItemNameViewModel_AssistedFactory_Factory implements Factory<NavigationItemNameViewModel_AssistedFactory> {
  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public NavigationItemNameViewModel_AssistedFactory_Factory(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.businessAndWebIdProvider = businessAndWebIdProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public NavigationItemNameViewModel_AssistedFactory get() {
    // Passes the providers themselves, not their values, because the factory built here resolves
    // them only when it creates a view model.
    return newInstance(businessAndWebIdProvider, navigationRepositoryProvider);
  }

  public static NavigationItemNameViewModel_AssistedFactory_Factory create(
      Provider<BusinessAndWebId> businessAndWebIdProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new NavigationItemNameViewModel_AssistedFactory_Factory(businessAndWebIdProvider, navigationRepositoryProvider);
  }

  /**
   * Builds the factory straight from the given providers. get uses it, and it can be called
   * without an instance of this class.
   */
  public static NavigationItemNameViewModel_AssistedFactory newInstance(
      Provider<BusinessAndWebId> businessAndWebId, Provider<NavigationRepository> navigationRepository) {
    return new NavigationItemNameViewModel_AssistedFactory(businessAndWebId, navigationRepository);
  }
}
