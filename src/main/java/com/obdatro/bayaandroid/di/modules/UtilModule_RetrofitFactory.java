/*
 * Provides RetrofitClient to the graph. Each get() pulls a Moshi from its provider and passes it
 * into UtilModule.retrofit(), so the client is built with whatever Moshi the graph supplies. A
 * null result raises a NullPointerException.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_RetrofitFactory implements Factory<RetrofitClient> {
  private final UtilModule module;

  /**
   * Queried on every get(), so each client build first triggers a Moshi lookup.
   */
  private final Provider<Moshi> moshiProvider;

  public UtilModule_RetrofitFactory(UtilModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RetrofitClient get() {
    return retrofit(module, moshiProvider.get());
  }

  public static UtilModule_RetrofitFactory create(UtilModule module,
      Provider<Moshi> moshiProvider) {
    return new UtilModule_RetrofitFactory(module, moshiProvider);
  }

  public static RetrofitClient retrofit(UtilModule instance, Moshi moshi) {
    return Preconditions.checkNotNull(instance.retrofit(moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
