/*
 * Exposes UtilModule.deeplinkRoutingHelper as a Dagger factory for DeeplinkRoutingHelper. It has
 * no providers, so each get passes the stored module to the static helper.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_DeeplinkRoutingHelperFactory implements Factory<DeeplinkRoutingHelper> {
  private final UtilModule module;

  public UtilModule_DeeplinkRoutingHelperFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkRoutingHelper get() {
    return deeplinkRoutingHelper(module);
  }

  public static UtilModule_DeeplinkRoutingHelperFactory create(UtilModule module) {
    return new UtilModule_DeeplinkRoutingHelperFactory(module);
  }

  public static DeeplinkRoutingHelper deeplinkRoutingHelper(UtilModule instance) {
    // Each request reaches the module again, and a null return becomes a NullPointerException
    // carrying the quoted message.
    return Preconditions.checkNotNull(instance.deeplinkRoutingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
