/*
 * Hands out Moshi by calling UtilModule.moshi() on every get(), with no caching in this class. A
 * null return from the module becomes a NullPointerException.
 */
package com.obdatro.bayaandroid.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_MoshiFactory implements Factory<Moshi> {
  private final UtilModule module;

  public UtilModule_MoshiFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return moshi(module);
  }

  public static UtilModule_MoshiFactory create(UtilModule module) {
    return new UtilModule_MoshiFactory(module);
  }

  /**
   * get() and any direct callers holding a module share this method.
   */
  public static Moshi moshi(UtilModule instance) {
    return Preconditions.checkNotNull(instance.moshi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
