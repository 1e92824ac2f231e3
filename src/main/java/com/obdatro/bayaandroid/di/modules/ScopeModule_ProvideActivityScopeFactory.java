/*
 * Exposes the Scope<Activity> supplied by ScopeModule.provideActivityScope as a Dagger factory. No
 * providers are involved, so get only delegates to the static helper with the stored module.
 */
package com.obdatro.bayaandroid.di.modules;

import android.app.Activity;

import com.obdatro.bayaandroid.base.utils.Scope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvideActivityScopeFactory implements Factory<Scope<Activity>> {
  private final ScopeModule module;

  public ScopeModule_ProvideActivityScopeFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public Scope<Activity> get() {
    return provideActivityScope(module);
  }

  public static ScopeModule_ProvideActivityScopeFactory create(ScopeModule module) {
    return new ScopeModule_ProvideActivityScopeFactory(module);
  }

  public static Scope<Activity> provideActivityScope(ScopeModule instance) {
    // The module is invoked on every get, and a null return throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideActivityScope(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
