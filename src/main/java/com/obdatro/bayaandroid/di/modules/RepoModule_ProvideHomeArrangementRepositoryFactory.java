/*
 * Supplies the HomeArrangementRepository used for home arrangement. Each get() takes a
 * RetrofitClient and a UserUtil from their providers, passes them to RepoModule's
 * provideHomeArrangementRepository, and rejects a null return. create() builds the factory; the
 * static provideHomeArrangementRepository does the module call and null check for a caller that
 * already has both arguments.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a HomeArrangementRepository from RepoModule. It stores the module and providers only, so each
 * get() triggers fresh construction through the module.
 */
public final class RepoModule_ProvideHomeArrangementRepositoryFactory implements Factory<HomeArrangementRepository> {
  private final RepoModule module;

  /**
   * Queried for a RetrofitClient on every get(), never at construction.
   */
  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideHomeArrangementRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public HomeArrangementRepository get() {
    // Because arguments are evaluated left to right, the RetrofitClient provider runs before the
    // UserUtil provider.
    return provideHomeArrangementRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideHomeArrangementRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideHomeArrangementRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static HomeArrangementRepository provideHomeArrangementRepository(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // A null repository from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideHomeArrangementRepository(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
