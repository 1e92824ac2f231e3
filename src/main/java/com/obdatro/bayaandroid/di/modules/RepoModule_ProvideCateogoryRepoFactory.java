/*
 * Supplies a CategoryRepository by resolving a RetrofitClient and a UserUtil in get() and passing
 * them to RepoModule.provideCateogoryRepo. Construction stores only the module and the providers.
 * The static helper carries the call and a non-null check shared by get() and any direct caller,
 * and no repository is kept between calls.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.CategoryRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideCateogoryRepoFactory implements Factory<CategoryRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideCateogoryRepoFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public CategoryRepository get() {
    // Retrofit is resolved before the user util, following left-to-right argument evaluation.
    return provideCateogoryRepo(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideCateogoryRepoFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideCateogoryRepoFactory(module, retrofitProvider, userUtilProvider);
  }

  public static CategoryRepository provideCateogoryRepo(RepoModule instance,
      RetrofitClient retrofit, UserUtil userUtil) {
    // A null from the module is reported here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCateogoryRepo(retrofit, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
