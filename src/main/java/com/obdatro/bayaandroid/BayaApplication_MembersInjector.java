/*
 * Sets three fields of a BayaApplication from Dagger providers that are held since construction:
 * the context scope, the activity scope and the design network manager. injectMembers pulls one
 * value from each provider per call, in that order, and passes it to a static setter. The setters
 * write the field directly and can be used on their own.
 */
package com.obdatro.bayaandroid;

import android.app.Activity;
import android.content.Context;

import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.managers.DesignNetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BayaApplication_MembersInjector implements MembersInjector<BayaApplication> {
  private final Provider<Scope<Context>> contextScopeProvider;

  private final Provider<Scope<Activity>> activityScopeProvider;

  private final Provider<DesignNetworkManager> designNetworkManagerProvider;

  /**
   * The providers are stored unresolved, so nothing is fetched until injectMembers runs.
   */
  public BayaApplication_MembersInjector(Provider<Scope<Context>> contextScopeProvider,
      Provider<Scope<Activity>> activityScopeProvider,
      Provider<DesignNetworkManager> designNetworkManagerProvider) {
    this.contextScopeProvider = contextScopeProvider;
    this.activityScopeProvider = activityScopeProvider;
    this.designNetworkManagerProvider = designNetworkManagerProvider;
  }

  public static MembersInjector<BayaApplication> create(
      Provider<Scope<Context>> contextScopeProvider, Provider<Scope<Activity>> activityScopeProvider,
      Provider<DesignNetworkManager> designNetworkManagerProvider) {
    return new BayaApplication_MembersInjector(contextScopeProvider, activityScopeProvider, designNetworkManagerProvider);
  }

  @Override
  public void injectMembers(BayaApplication instance) {
    // Fields are assigned one at a time. If a later provider's get() throws, the earlier fields
    // stay set and the later ones keep their old values.
    injectContextScope(instance, contextScopeProvider.get());
    injectActivityScope(instance, activityScopeProvider.get());
    injectDesignNetworkManager(instance, designNetworkManagerProvider.get());
  }

  public static void injectContextScope(BayaApplication instance, Scope<Context> contextScope) {
    instance.contextScope = contextScope;
  }

  public static void injectActivityScope(BayaApplication instance, Scope<Activity> activityScope) {
    instance.activityScope = activityScope;
  }

  public static void injectDesignNetworkManager(BayaApplication instance,
      DesignNetworkManager designNetworkManager) {
    instance.designNetworkManager = designNetworkManager;
  }
}
