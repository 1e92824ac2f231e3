package com.obdatro.bayaandroid;

import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeFragment;
import com.obdatro.bayaandroid.features.list.BusinessListFragment;
import com.obdatro.bayaandroid.features.list.BusinessListFragment_MembersInjector;
import com.obdatro.bayaandroid.features.live.LiveFragment;
import com.obdatro.bayaandroid.features.live.LiveFragment_MembersInjector;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelFragment;
import com.obdatro.bayaandroid.features.navigation.AddNavigationFragment;
import com.obdatro.bayaandroid.features.navigation.NavigationFragment;
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemFragment;
import com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeFragment;
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingBlockFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingBlockFragment_MembersInjector;
import com.obdatro.bayaandroid.features.onboarding.OnboardingCurrencyListFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingLanguageFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingLogoFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingTitleFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingTypeListFragment;
import com.obdatro.bayaandroid.features.operating.OperatingTimeFragment;
import com.obdatro.bayaandroid.features.pages.AddPageFragment;
import com.obdatro.bayaandroid.features.pages.PagesFragment;
import com.obdatro.bayaandroid.features.payments.PaymentsFragment;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingHandoffFragment;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingIntroFragment;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingSuccessFragment;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingTermsFragment;
import com.obdatro.bayaandroid.features.preview.PreviewFragment;
import com.obdatro.bayaandroid.features.products.AllProductsFragment;
import com.obdatro.bayaandroid.features.products.AllProductsFragment_MembersInjector;
import com.obdatro.bayaandroid.features.products.EditProductFragment;
import com.obdatro.bayaandroid.features.products.ProductImagePreviewFragment;
import com.obdatro.bayaandroid.features.products.ProductImagePreviewFragment_MembersInjector;
import com.obdatro.bayaandroid.features.products.ProductsFragment;
import com.obdatro.bayaandroid.features.products.ProductsFragment_MembersInjector;
import com.obdatro.bayaandroid.features.products.customisation.CustomisationOptionDialogFragment;
import com.obdatro.bayaandroid.features.products.customisation.CustomisationOptionDialogFragment_MembersInjector;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationFragment;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListFragment;
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditFragment;
import com.obdatro.bayaandroid.features.profile.ProfileFragment;
import com.obdatro.bayaandroid.features.purchase.PurchaseDetailFragment;

/**
 * Application-level component. The inner classes follow Hilt's component hierarchy: fragment
 * inside activity, inside activity-retained, inside application. Each nested instance can
 * therefore reach every binding of the components that enclose it.
 */
public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {
  /**
   * Activity-retained level. It sits between the application component and each activity
   * component, so bindings at this level can be shared by activity components below it.
   */
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {
    /**
     * Activity level. It encloses the fragment component, so fragment injection can call
     * activity-level providers without qualification.
     */
    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {
      /**
       * Fragment-level member injection. Each method receives an already constructed fragment,
       * fills its injectable fields, and returns the same instance. None of these fields is set
       * while the fragment's constructor runs, so constructor code must not rely on them.
       * Base-class fields are always written before subclass fields, matching Dagger's
       * supertype-first member injection order.
       */
      private final class FragmentCImpl extends BayaApplication_HiltComponents.FragmentC {
        /**
         * Only the package-level base fields are injected, with no subscription manager and no
         * fields of its own.
         */
        private ImageRearrangeFragment injectImageRearrangeFragment2(
            ImageRearrangeFragment instance) {
          // getDialogManager() is called without qualification, so it resolves to this fragment
          // component or to an enclosing activity-level component. Router, user, logging and cache
          // providers are qualified with the application component instead.
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        /**
         * Beyond the base fields, only the user utility is added, taken from the application
         * component.
         */
        private BusinessListFragment injectBusinessListFragment2(BusinessListFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          // The user utility is written after both base fields.
          BusinessListFragment_MembersInjector.injectUserUtil(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
          return instance;
        }

        /**
         * LiveFragment needs analytics, logging and the session cache in addition to the two base
         * fields. All three are set after the base fields.
         */
        private LiveFragment injectLiveFragment2(LiveFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          // Unqualified, so it resolves from this or an enclosing non-application component.
          // Logging and the business session cache are taken from the application component.
          LiveFragment_MembersInjector.injectAnalyticsUtils(instance, getAnalyticsUtils());
          LiveFragment_MembersInjector.injectLoggingUtil(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getLoggingUtil());
          LiveFragment_MembersInjector.injectBusinessSessionCache(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
          return instance;
        }

        /**
         * The pattern shared by most feature fragments is dialog manager, main router, then
         * subscription manager from the architecture base injector.
         */
        private LookAndFeelFragment injectLookAndFeelFragment2(LookAndFeelFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          // This injector is a different class from the unqualified BaseFragment_MembersInjector,
          // which resolves to this package. The full name is needed because both share a simple
          // name. It runs after the package-level injector, so a fragment getting both is expected
          // to have both base types in its hierarchy.
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private AddNavigationFragment injectAddNavigationFragment2(AddNavigationFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private NavigationFragment injectNavigationFragment2(NavigationFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private NavigationSingleItemFragment injectNavigationSingleItemFragment2(
            NavigationSingleItemFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private NavigationItemTypeFragment injectNavigationItemTypeFragment2(
            NavigationItemTypeFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private NavigationItemNameFragment injectNavigationItemNameFragment2(
            NavigationItemNameFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * Three fields beyond the base ones. Shared preferences come from the application
         * component, while the block repository and analytics resolve from this component or an
         * enclosing one.
         */
        private OnboardingBlockFragment injectOnboardingBlockFragment2(
            OnboardingBlockFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          OnboardingBlockFragment_MembersInjector.injectSharedPreferenceUtils(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtils());
          // Unqualified, so the repository is supplied from this fragment component or an
          // enclosing activity-level component, not directly from the application component.
          OnboardingBlockFragment_MembersInjector.injectBlockRepo(instance, getBlocksRepository());
          // The analytics binding here differs from LiveFragment's. This one comes from
          // getBusinessAgnosticAnalyticsAnalyticsUtils(), which resolves outside the application
          // component. Swapping it for getAnalyticsUtils() would change which provider this field
          // receives.
          OnboardingBlockFragment_MembersInjector.injectAnalyticsUtils(instance, getBusinessAgnosticAnalyticsAnalyticsUtils());
          return instance;
        }

        /**
         * Onboarding steps other than the block step take only the dialog manager and main router.
         * No subscription manager is injected into them.
         */
        private OnboardingCurrencyListFragment injectOnboardingCurrencyListFragment2(
            OnboardingCurrencyListFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private OnboardingLanguageFragment injectOnboardingLanguageFragment2(
            OnboardingLanguageFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private OnboardingLogoFragment injectOnboardingLogoFragment2(OnboardingLogoFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private OnboardingTitleFragment injectOnboardingTitleFragment2(
            OnboardingTitleFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private OnboardingTypeListFragment injectOnboardingTypeListFragment2(
            OnboardingTypeListFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private OperatingTimeFragment injectOperatingTimeFragment2(OperatingTimeFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private AddPageFragment injectAddPageFragment2(AddPageFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private PagesFragment injectPagesFragment2(PagesFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private PaymentsFragment injectPaymentsFragment2(PaymentsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private PaymentOnboardingHandoffFragment injectPaymentOnboardingHandoffFragment2(
            PaymentOnboardingHandoffFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * Intro and success steps skip the subscription manager, while the handoff and terms steps
         * receive it. A new payment onboarding step must pick the matching pattern for its base
         * type.
         */
        private PaymentOnboardingIntroFragment injectPaymentOnboardingIntroFragment2(
            PaymentOnboardingIntroFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private PaymentOnboardingSuccessFragment injectPaymentOnboardingSuccessFragment2(
            PaymentOnboardingSuccessFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        /**
         * Like the handoff step, this step also receives the subscription manager after the base
         * fields.
         */
        private PaymentOnboardingTermsFragment injectPaymentOnboardingTermsFragment2(
            PaymentOnboardingTermsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * Only the two package-level base fields are injected here.
         */
        private PreviewFragment injectPreviewFragment2(PreviewFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        /**
         * The subscription manager is set through this fragment's own injector, not the
         * architecture base injector used by most others. It is therefore filled after the block
         * details utility, not with the base fields.
         */
        private AllProductsFragment injectAllProductsFragment2(AllProductsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          // The block details utility resolves from this or an enclosing non-application
          // component.
          AllProductsFragment_MembersInjector.injectBlockDetailsUtil(instance, getBlockDetailsUtil());
          AllProductsFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private EditProductFragment injectEditProductFragment2(EditProductFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * The router is written twice, once into the base field and once into this fragment's own
         * field.
         */
        private ProductImagePreviewFragment injectProductImagePreviewFragment2(
            ProductImagePreviewFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          // This makes a second call to getRouter(). Whether both fields hold one object depends
          // on how the application component scopes the router. Code that compares them must not
          // assume identity unless that binding is scoped.
          ProductImagePreviewFragment_MembersInjector.injectRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        /**
         * Order is package base, then architecture base, then this fragment's own fields. Moving
         * the subclass calls earlier would break the supertype-first order the rest of this
         * component keeps.
         */
        private ProductsFragment injectProductsFragment2(ProductsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          ProductsFragment_MembersInjector.injectBlockDetailsUtil(instance, getBlockDetailsUtil());
          // The deeplink routing helper is provided by the application component.
          ProductsFragment_MembersInjector.injectDeeplinkRoutingHelper(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelper());
          return instance;
        }

        /**
         * This dialog gets no BaseFragment injection, so only its router field is filled here. Its
         * dialog manager, main router and subscription manager are never set by this method.
         */
        private CustomisationOptionDialogFragment injectCustomisationOptionDialogFragment2(
            CustomisationOptionDialogFragment instance) {
          // This is the only field this dialog receives. Adding a base-class field to the dialog
          // would require a matching call above this one, keeping base-before-subclass order.
          CustomisationOptionDialogFragment_MembersInjector.injectRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private ProductCustomisationFragment injectProductCustomisationFragment2(
            ProductCustomisationFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ProductCustomisationListFragment injectProductCustomisationListFragment2(
            ProductCustomisationListFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ProductDescriptionEditFragment injectProductDescriptionEditFragment2(
            ProductDescriptionEditFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * Like the preview fragment, this gets only the dialog manager and main router.
         */
        private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        /**
         * This uses the same three-field pattern. Its own fields, if any were added, would be
         * injected after the subscription manager.
         */
        private PurchaseDetailFragment injectPurchaseDetailFragment2(
            PurchaseDetailFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }
      }
    }
  }
}
