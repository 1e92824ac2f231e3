/*
 * Produces a BlocksRepository on demand: get() asks its two providers for a RetrofitClient and a
 * UserUtil and passes them, in that order, to RepoModule.provideBlocksRepo through the static
 * helper. The helper rejects a null repository with a NullPointerException. Nothing is cached, so
 * repeated get() calls repeat the module call.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.BlocksRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideBlocksRepoFactory implements Factory<BlocksRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideBlocksRepoFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public BlocksRepository get() {
    return provideBlocksRepo(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideBlocksRepoFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideBlocksRepoFactory(module, retrofitProvider, userUtilProvider);
  }

  /**
   * Usable without providers when the client and user util are already in hand; the null check
   * still applies.
   */
  public static BlocksRepository provideBlocksRepo(RepoModule instance, RetrofitClient retrofit,
      UserUtil userUtil) {
    return Preconditions.checkNotNull(instance.provideBlocksRepo(retrofit, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
