/*
 * Supplies StaticListRepository to Dagger. Unlike the network-backed repositories, it takes a
 * UserUtil and a Moshi instance rather than a RetrofitClient. create stores the module and both
 * providers. Each get resolves them and calls the static provideStaticListRepo, which delegates to
 * the module and rejects null.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.repositories.StaticListRepository;
import com.obdatro.bayaandroid.utils.UserUtil;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideStaticListRepoFactory implements Factory<StaticListRepository> {
  private final RepoModule module;

  private final Provider<UserUtil> userUtilProvider;

  private final Provider<Moshi> moshiProvider;

  public RepoModule_ProvideStaticListRepoFactory(RepoModule module,
      Provider<UserUtil> userUtilProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.userUtilProvider = userUtilProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public StaticListRepository get() {
    // UserUtil is resolved before Moshi, following left-to-right argument evaluation. Nothing is
    // memoized by this factory.
    return provideStaticListRepo(module, userUtilProvider.get(), moshiProvider.get());
  }

  public static RepoModule_ProvideStaticListRepoFactory create(RepoModule module,
      Provider<UserUtil> userUtilProvider, Provider<Moshi> moshiProvider) {
    return new RepoModule_ProvideStaticListRepoFactory(module, userUtilProvider, moshiProvider);
  }

  public static StaticListRepository provideStaticListRepo(RepoModule instance, UserUtil userUtil,
      Moshi moshi) {
    // A null from the module surfaces as a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideStaticListRepo(userUtil, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
