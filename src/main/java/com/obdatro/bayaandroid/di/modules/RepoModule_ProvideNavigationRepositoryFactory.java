/*
 * Delivers a NavigationRepository for injection. Each get() fetches a RetrofitClient and a
 * UserUtil from the stored providers, passes them to RepoModule's provideNavigationRepository, and
 * rejects a null result. create() builds the factory; the static provideNavigationRepository lets
 * a caller with both arguments make the module call and null check without providers.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.NavigationRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a NavigationRepository from RepoModule. It stores the module and providers only, so each
 * get() triggers fresh construction through the module.
 */
public final class RepoModule_ProvideNavigationRepositoryFactory implements Factory<NavigationRepository> {
  private final RepoModule module;

  /**
   * Resolved through the provider on every get(), not at construction.
   */
  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideNavigationRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public NavigationRepository get() {
    // The RetrofitClient provider is called first, then the UserUtil provider, following
    // left-to-right argument evaluation.
    return provideNavigationRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideNavigationRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideNavigationRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static NavigationRepository provideNavigationRepository(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // Throws NullPointerException with this message if the module method hands back null.
    return Preconditions.checkNotNull(instance.provideNavigationRepository(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
