/*
 * Produces a MembershipRepository for injection. Each get() asks the RetrofitClient and UserUtil
 * providers for their instances, hands them to RepoModule's provideMembershipRepository, and
 * throws rather than return null. create() builds the factory; the static
 * provideMembershipRepository runs the module call and null check with arguments the caller passes
 * in directly.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.MembershipRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MembershipRepository from RepoModule. It stores the module and providers only, so each
 * get() triggers fresh construction through the module.
 */
public final class RepoModule_ProvideMembershipRepositoryFactory implements Factory<MembershipRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  /**
   * A provider, asked for a UserUtil only when get() is called.
   */
  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideMembershipRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public MembershipRepository get() {
    // Java evaluates these arguments left to right, so RetrofitClient is requested before
    // UserUtil.
    return provideMembershipRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideMembershipRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideMembershipRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static MembershipRepository provideMembershipRepository(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // A null from the module surfaces as a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.provideMembershipRepository(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
