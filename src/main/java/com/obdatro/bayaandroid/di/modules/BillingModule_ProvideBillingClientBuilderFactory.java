/*
 * Supplies a BillingClient.Builder to Dagger by resolving a Scope<Context> from its provider and
 * handing it to BillingModule.provideBillingClientBuilder. The static helper holds both the call
 * and its null check, so get() and any direct caller share one path. Nothing is cached here, so
 * each get() asks the module again.
 */
package com.obdatro.bayaandroid.di.modules;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.obdatro.bayaandroid.base.utils.Scope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideBillingClientBuilderFactory implements Factory<BillingClient.Builder> {
  private final BillingModule module;

  /**
   * Resolved only inside get(), not at construction, so the context scope is fetched per request.
   */
  private final Provider<Scope<Context>> contextScopeProvider;

  public BillingModule_ProvideBillingClientBuilderFactory(BillingModule module,
      Provider<Scope<Context>> contextScopeProvider) {
    this.module = module;
    this.contextScopeProvider = contextScopeProvider;
  }

  @Override
  public BillingClient.Builder get() {
    return provideBillingClientBuilder(module, contextScopeProvider.get());
  }

  public static BillingModule_ProvideBillingClientBuilderFactory create(BillingModule module,
      Provider<Scope<Context>> contextScopeProvider) {
    return new BillingModule_ProvideBillingClientBuilderFactory(module, contextScopeProvider);
  }

  public static BillingClient.Builder provideBillingClientBuilder(BillingModule instance,
      Scope<Context> contextScope) {
    return Preconditions.checkNotNull(instance.provideBillingClientBuilder(contextScope), "Cannot return null from a non-@Nullable @Provides method");
  }
}
