/*
 * Supplies an ImageUploadManager by resolving three dependencies, a RetrofitClient, a
 * Scope<Context> and a UserUtil, and passing them to ManagerModule.provideImageUploadManager. The
 * constructor only stores the module and the providers. All resolution happens in get(), which
 * forwards to the static helper so the null check lives in one place. Nothing is cached, so each
 * get() asks the module for a manager again.
 */
package com.obdatro.bayaandroid.di.modules;

import android.content.Context;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideImageUploadManagerFactory implements Factory<ImageUploadManager> {
  private final ManagerModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  private final Provider<Scope<Context>> contextScopeProvider;

  private final Provider<UserUtil> userUtilProvider;

  public ManagerModule_ProvideImageUploadManagerFactory(ManagerModule module,
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<Scope<Context>> contextScopeProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
    this.contextScopeProvider = contextScopeProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public ImageUploadManager get() {
    // Providers are queried in argument order: client first, then context scope, then user util,
    // matching the helper's parameter order.
    return provideImageUploadManager(module, retrofitClientProvider.get(), contextScopeProvider.get(), userUtilProvider.get());
  }

  public static ManagerModule_ProvideImageUploadManagerFactory create(ManagerModule module,
      Provider<RetrofitClient> retrofitClientProvider,
      Provider<Scope<Context>> contextScopeProvider, Provider<UserUtil> userUtilProvider) {
    return new ManagerModule_ProvideImageUploadManagerFactory(module, retrofitClientProvider, contextScopeProvider, userUtilProvider);
  }

  public static ImageUploadManager provideImageUploadManager(ManagerModule instance,
      RetrofitClient client, Scope<Context> contextScope, UserUtil userUtil) {
    // A null manager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideImageUploadManager(client, contextScope, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
