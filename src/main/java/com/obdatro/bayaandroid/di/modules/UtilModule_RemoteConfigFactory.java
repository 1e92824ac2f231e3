/*
 * Produces the BayaConfig binding by calling UtilModule.remoteConfig() on each get(), with no
 * caching here. A null return becomes a NullPointerException carrying the non-@Nullable message.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.utils.BayaConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_RemoteConfigFactory implements Factory<BayaConfig> {
  private final UtilModule module;

  public UtilModule_RemoteConfigFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public BayaConfig get() {
    return remoteConfig(module);
  }

  public static UtilModule_RemoteConfigFactory create(UtilModule module) {
    return new UtilModule_RemoteConfigFactory(module);
  }

  /**
   * The method is named after the module method, not after the BayaConfig type it returns.
   */
  public static BayaConfig remoteConfig(UtilModule instance) {
    return Preconditions.checkNotNull(instance.remoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
