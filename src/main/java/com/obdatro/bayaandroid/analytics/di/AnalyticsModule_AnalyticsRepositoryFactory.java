/*
 * Supplies an AnalyticsRepository by asking the AnalyticsModule instance to build one from a Moshi
 * taken from its provider. get resolves Moshi on each call and hands both values to the static
 * analyticsRepository, which can also build the repository straight from a module and a Moshi the
 * caller already holds.
 */
package com.obdatro.bayaandroid.analytics.di;

import com.obdatro.bayaandroid.analytics.repositories.AnalyticsRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_AnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final AnalyticsModule module;

  private final Provider<Moshi> moshiProvider;

  public AnalyticsModule_AnalyticsRepositoryFactory(AnalyticsModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return analyticsRepository(module, moshiProvider.get());
  }

  public static AnalyticsModule_AnalyticsRepositoryFactory create(AnalyticsModule module,
      Provider<Moshi> moshiProvider) {
    return new AnalyticsModule_AnalyticsRepositoryFactory(module, moshiProvider);
  }

  public static AnalyticsRepository analyticsRepository(AnalyticsModule instance, Moshi moshi) {
    // A null from the module method is never returned; the check throws a NullPointerException
    // with this message instead.
    return Preconditions.checkNotNull(instance.analyticsRepository(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
