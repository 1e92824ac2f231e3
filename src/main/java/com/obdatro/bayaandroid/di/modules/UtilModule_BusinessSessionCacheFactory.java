/*
 * Wraps UtilModule.businessSessionCache as a Dagger factory for BusinessSessionCache. It needs no
 * dependencies, so get just forwards the stored module to the static helper.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.helpers.BusinessSessionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_BusinessSessionCacheFactory implements Factory<BusinessSessionCache> {
  private final UtilModule module;

  public UtilModule_BusinessSessionCacheFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public BusinessSessionCache get() {
    return businessSessionCache(module);
  }

  public static UtilModule_BusinessSessionCacheFactory create(UtilModule module) {
    return new UtilModule_BusinessSessionCacheFactory(module);
  }

  public static BusinessSessionCache businessSessionCache(UtilModule instance) {
    // The module method runs on every call, and a null result triggers a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.businessSessionCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
