/*
 * Hands out a HeaderRepository for injection. On each get() it fetches a RetrofitClient and a
 * UserUtil from the stored providers and passes them to RepoModule's provideHeaderRepository,
 * refusing a null result. create() builds the factory, while the static provide method lets a
 * caller with both arguments skip the providers.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.HeaderRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a HeaderRepository from RepoModule. It stores the module and providers only, so each
 * get() triggers fresh construction through the module.
 */
public final class RepoModule_ProvideHeaderRepositoryFactory implements Factory<HeaderRepository> {
  private final RepoModule module;

  /**
   * Stored as a provider and resolved only inside get().
   */
  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideHeaderRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public HeaderRepository get() {
    // RetrofitClient is requested from its provider before UserUtil, following Java's
    // left-to-right argument evaluation.
    return provideHeaderRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideHeaderRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideHeaderRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static HeaderRepository provideHeaderRepository(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // Null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHeaderRepository(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
