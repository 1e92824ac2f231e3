/*
 * Supplies an AboutRepository by resolving a RetrofitClient and a UserUtil and passing them to
 * RepoModule.provideAboutRepo. get() resolves both on every call and delegates to the static
 * helper, which rejects a null repository, so nothing is reused between requests at this level.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.AboutRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideAboutRepoFactory implements Factory<AboutRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideAboutRepoFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public AboutRepository get() {
    // The retrofit provider is queried first, then the user util provider.
    return provideAboutRepo(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideAboutRepoFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideAboutRepoFactory(module, retrofitProvider, userUtilProvider);
  }

  /**
   * Callers that already hold the client and user util can skip the providers but still get the
   * same null check.
   */
  public static AboutRepository provideAboutRepo(RepoModule instance, RetrofitClient retrofit,
      UserUtil userUtil) {
    return Preconditions.checkNotNull(instance.provideAboutRepo(retrofit, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
