package com.obdatro.bayaandroid;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule;
import com.obdatro.bayaandroid.di.modules.BillingModule;
import com.obdatro.bayaandroid.di.modules.BusinessModule;
import com.obdatro.bayaandroid.di.modules.ManagerModule;
import com.obdatro.bayaandroid.di.modules.RepoModule;
import com.obdatro.bayaandroid.di.modules.ScopeModule;
import com.obdatro.bayaandroid.di.modules.UserModule;
import com.obdatro.bayaandroid.di.modules.UtilModule;
import com.obdatro.bayaandroid.features.operating.OperatingAddDialogFragment;
import com.obdatro.bayaandroid.features.purchase.PurchaseFragment;
import com.obdatro.bayaandroid.features.savedomain.CheckDomainFragment;
import com.obdatro.bayaandroid.features.savedomain.ConfirmDomainFragment;
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsFragment;
import com.obdatro.bayaandroid.features.savedomain.DomainSelectionFragment;
import com.obdatro.bayaandroid.features.savedomain.DomainSelectionFragment_MembersInjector;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainFragment;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainInstructionsFragment;
import com.obdatro.bayaandroid.features.search.SearchFragment;
import com.obdatro.bayaandroid.features.shipping.EditShippingZoneFragment;
import com.obdatro.bayaandroid.features.shipping.ShippingZoneFragment;
import com.obdatro.bayaandroid.features.shipping.country.ShippingCountryFragment;
import com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameFragment;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressFragment;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressFragment;
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListFragment;
import com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeFragment;
import com.obdatro.bayaandroid.features.subscription.SubscriptionFragment;
import com.obdatro.bayaandroid.features.subscription.SubscriptionSuccessFragment;
import com.obdatro.bayaandroid.features.terms.TermsFragment;
import com.obdatro.bayaandroid.features.themes.ThemePreviewFragment;
import com.obdatro.bayaandroid.features.themes.ThemesFragment;
import com.obdatro.bayaandroid.features.type.BusinessTypeFragment;
import com.obdatro.bayaandroid.features.type.BusinessTypeFragment_MembersInjector;
import com.obdatro.bayaandroid.features.updates.UpdateEditFragment;
import com.obdatro.bayaandroid.features.updates.UpdatesFragment;
import com.obdatro.bayaandroid.features.webview.WebViewFragment;
import com.obdatro.bayaandroid.features.webview.WebViewFragment_MembersInjector;
import com.obdatro.bayaandroid.features.whyus.WhyUsAddDialogFragment;
import com.obdatro.bayaandroid.features.whyus.WhyUsFragment;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. Nested components reach its module fields and getters through
 * DaggerBayaApplication_HiltComponents_ApplicationC.this, which is why the router, subscription
 * manager and shared preference utils below always come from this level.
 */
public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {
  /**
   * Set once by the constructor from Builder. Builder requires it, so it is never null here.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Either supplied through Builder.scopeModule or a fresh default instance. Builder never passes
   * null.
   */
  private final ScopeModule scopeModule;

  /**
   * Either supplied through Builder.utilModule or a fresh default instance. Builder never passes
   * null.
   */
  private final UtilModule utilModule;

  /**
   * Nesting mirrors lifetime: an activity component lives inside an activity-retained one, which
   * lives inside this application component. Each inner instance can use the getters of every
   * outer one.
   */
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {

    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {

      /**
       * Fragment-level component. Each inject...Fragment2 method fills fields on a fragment it is
       * handed and returns that same instance; none of them create a fragment.
       */
      private final class FragmentCImpl extends BayaApplication_HiltComponents.FragmentC {

        private PurchaseFragment injectPurchaseFragment2(PurchaseFragment instance) {
          // The unqualified BaseFragment_MembersInjector has no import, so it resolves to the
          // class in com.obdatro.bayaandroid. The subscription manager line names
          // com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector in full because it is a
          // different class with the same simple name. Dropping the package there would silently
          // call the wrong injector or fail to compile.
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private CheckDomainFragment injectCheckDomainFragment2(CheckDomainFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ConfirmDomainFragment injectConfirmDomainFragment2(ConfirmDomainFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private DomainDetailsFragment injectDomainDetailsFragment2(DomainDetailsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * Unlike the other domain screens, this fragment takes its subscription manager through
         * its own DomainSelectionFragment_MembersInjector rather than the architecture base
         * injector.
         */
        private DomainSelectionFragment injectDomainSelectionFragment2(DomainSelectionFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          DomainSelectionFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private SaveDomainFragment injectSaveDomainFragment2(SaveDomainFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * Only the dialog manager and router are set; no subscription manager reaches this
         * fragment. The same holds for SubscriptionFragment, SubscriptionSuccessFragment,
         * TermsFragment and WhyUsAddDialogFragment.
         */
        private SaveDomainInstructionsFragment injectSaveDomainInstructionsFragment2(
            SaveDomainInstructionsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private SearchFragment injectSearchFragment2(SearchFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private EditShippingZoneFragment injectEditShippingZoneFragment2(EditShippingZoneFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ShippingZoneFragment injectShippingZoneFragment2(ShippingZoneFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ShippingCountryFragment injectShippingCountryFragment2(ShippingCountryFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ShippingZoneNameFragment injectShippingZoneNameFragment2(ShippingZoneNameFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private PickUpAddressFragment injectPickUpAddressFragment2(PickUpAddressFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private PickUpEditAddressFragment injectPickUpEditAddressFragment2(
            PickUpEditAddressFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ShippingPricingListFragment injectShippingPricingListFragment2(
            ShippingPricingListFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ShippingZoneTypeFragment injectShippingZoneTypeFragment2(
            ShippingZoneTypeFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private SubscriptionFragment injectSubscriptionFragment2(SubscriptionFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private SubscriptionSuccessFragment injectSubscriptionSuccessFragment2(
            SubscriptionSuccessFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private TermsFragment injectTermsFragment2(TermsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private ThemePreviewFragment injectThemePreviewFragment2(ThemePreviewFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ThemesFragment injectThemesFragment2(ThemesFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * No subscription manager is set here. Shared preference utils come from the application
         * level, while analytics utils and the static list repository are looked up through this
         * fragment component.
         */
        private BusinessTypeFragment injectBusinessTypeFragment2(BusinessTypeFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          BusinessTypeFragment_MembersInjector.injectSharedPreferenceUtils(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtils());
          BusinessTypeFragment_MembersInjector.injectAnalyticsUtils(instance, getAnalyticsUtils());
          BusinessTypeFragment_MembersInjector.injectStaticListRepository(instance, getStaticListRepository());
          return instance;
        }

        private UpdateEditFragment injectUpdateEditFragment2(UpdateEditFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private UpdatesFragment injectUpdatesFragment2(UpdatesFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * Analytics utils are set through WebViewFragment_MembersInjector. No subscription manager
         * is set on this fragment.
         */
        private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          WebViewFragment_MembersInjector.injectAnalyticsUtils(instance, getAnalyticsUtils());
          return instance;
        }

        private WhyUsAddDialogFragment injectWhyUsAddDialogFragment2(WhyUsAddDialogFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private WhyUsFragment injectWhyUsFragment2(WhyUsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * Sets nothing on the fragment, so any of its fields are left as the fragment itself
         * initialises them.
         */
        @Override
        public void injectOperatingAddDialogFragment(OperatingAddDialogFragment operatingAddDialogFragment) {
        }

        // Provides a binding chosen by its index.
        private final class SwitchingProvider<T> implements Provider<T> {
          /**
           * Fixed at construction. Only 0 and 1 map to a binding.
           */
          private final int id;

          SwitchingProvider(int id) {
            this.id = id;
          }

          @SuppressWarnings("unchecked")
          @Override
          public T get() {
            // Each id must match the binding that the creator of this provider expects. Adding a
            // binding needs a new case here. An unknown id is only detected on get(), not when the
            // provider is built.
            switch (id) {
              case 0:
              // The cast is unchecked, so if T does not match the returned type, the
              // ClassCastException appears at the caller's use site, not here.
              return (T) FragmentCImpl.this.getBusinessAndWebId();

              case 1:
              return (T) FragmentCImpl.this.getOptionalBusinessIdLong();

              // The AssertionError carries the bad id so the failing mapping can be identified.
              default: throw new AssertionError(id);
            }
          }
        }

        private final class ViewWithFragmentCImpl extends BayaApplication_HiltComponents.ViewWithFragmentC {
          /**
           * viewParam is not stored; this component holds no state of its own.
           */
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }

        private final class ViewWithFragmentCBuilder implements BayaApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // A null view fails right away with NullPointerException. The build check below
            // therefore only catches a view that was never set.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public BayaApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }
      }

      private final class FragmentCBuilder implements BayaApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // A null fragment is rejected here with NullPointerException rather than at build time.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public BayaApplication_HiltComponents.FragmentC build() {
          // Throws IllegalStateException if fragment() was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }
    }

    private final class ActivityCBuilder implements BayaApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // A null activity is rejected here with NullPointerException rather than at build time.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public BayaApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // Every build creates new module instances, so any state kept in these modules is never
        // shared between two activity components.
        return new ActivityCImpl(new AnalyticsModule(), new BillingModule(), new BusinessModule(),
            new ManagerModule(), new RepoModule(), new UserModule(), activity);
      }
    }
  }

  private final class ActivityRetainedCBuilder implements BayaApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public BayaApplication_HiltComponents.ActivityRetainedC build() {
      // Needs no inputs. Each call returns a new, independent component.
      return new ActivityRetainedCImpl();
    }
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ScopeModule scopeModule;

    private UtilModule utilModule;

    /**
     * Private, so a Builder can only be obtained from within the outer class.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The setters reject null. A null field at build time therefore always means the setter was
      // never called.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder scopeModule(ScopeModule scopeModule) {
      this.scopeModule = Preconditions.checkNotNull(scopeModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public BayaApplication_HiltComponents.ApplicationC build() {
      // This is the only module that has to be supplied. build() throws IllegalStateException
      // without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Optional module: when scopeModule() was not called, a default instance is created. An
      // instance passed in through the setter is kept as given.
      if (scopeModule == null) {
        this.scopeModule = new ScopeModule();
      }
      // Same defaulting rule as scopeModule. A fresh default is created on each build(), so two
      // components built from different builders never share it.
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      // Argument order must match the constructor: context module, scope module, util module.
      return new DaggerBayaApplication_HiltComponents_ApplicationC(applicationContextModule, scopeModule, utilModule);
    }
  }
}
