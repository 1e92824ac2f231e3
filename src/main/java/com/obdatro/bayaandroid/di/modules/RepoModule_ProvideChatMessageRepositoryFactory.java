/*
 * Supplies a ChatMessageRepository by taking a RetrofitClient and a UserUtil from their providers
 * whenever get() is called and passing them to RepoModule.provideChatMessageRepository. The static
 * helper performs that call and refuses a null result, so a missing repository fails at injection
 * time rather than later at first use. Beyond its final fields, the factory holds no state.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.ChatMessageRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideChatMessageRepositoryFactory implements Factory<ChatMessageRepository> {
  private final RepoModule module;

  /**
   * Queried lazily inside get(), so the factory can be built before a RetrofitClient is
   * obtainable.
   */
  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideChatMessageRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public ChatMessageRepository get() {
    return provideChatMessageRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideChatMessageRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideChatMessageRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static ChatMessageRepository provideChatMessageRepository(RepoModule instance,
      RetrofitClient retrofit, UserUtil userUtil) {
    return Preconditions.checkNotNull(instance.provideChatMessageRepository(retrofit, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
