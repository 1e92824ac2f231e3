/*
 * Supplies PreviewRepository instances to Dagger from a RepoModule plus providers for
 * RetrofitClient and UserUtil. The component builds this factory through create. Each get call
 * then resolves both dependencies and hands them to the static providePreviewRepo, which can also
 * be called directly.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.PreviewRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidePreviewRepoFactory implements Factory<PreviewRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvidePreviewRepoFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public PreviewRepository get() {
    // Java evaluates arguments left to right, so the RetrofitClient provider is queried before the
    // UserUtil one. Nothing is cached here, so every call reaches the module method again.
    return providePreviewRepo(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvidePreviewRepoFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvidePreviewRepoFactory(module, retrofitProvider, userUtilProvider);
  }

  public static PreviewRepository providePreviewRepo(RepoModule instance, RetrofitClient retrofit,
      UserUtil userUtil) {
    // A null result fails fast with a NullPointerException carrying this message, instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providePreviewRepo(retrofit, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
