package com.obdatro.bayaandroid;

import androidx.lifecycle.ViewModelProvider;
import com.obdatro.bayaandroid.features.about.AboutFragment;
import com.obdatro.bayaandroid.features.about.AboutSelectionFragment;
import com.obdatro.bayaandroid.features.account.AccountFragment;
import com.obdatro.bayaandroid.features.action.ActionListFragment;
import com.obdatro.bayaandroid.features.action.ActionListFragment_MembersInjector;
import com.obdatro.bayaandroid.features.addblock.AddBlockFragment;
import com.obdatro.bayaandroid.features.address.AddressFragment;
import com.obdatro.bayaandroid.features.address.PickAddressFragment;
import com.obdatro.bayaandroid.features.basics.BasicInfoFragment;
import com.obdatro.bayaandroid.features.basics.ImageFrameFragment;
import com.obdatro.bayaandroid.features.build.BuildFragment;
import com.obdatro.bayaandroid.features.categories.AllCategoriesFragment;
import com.obdatro.bayaandroid.features.categories.CategoryProductsFragment;
import com.obdatro.bayaandroid.features.categories.CategoryProductsFragment_MembersInjector;
import com.obdatro.bayaandroid.features.categories.SelectCategoriesFragment;
import com.obdatro.bayaandroid.features.chat.ChatCustomerProfileDialogFragment;
import com.obdatro.bayaandroid.features.chat.ChatCustomerProfileDialogFragment_MembersInjector;
import com.obdatro.bayaandroid.features.chat.ChatListFragment;
import com.obdatro.bayaandroid.features.chat.CustomerChatFragment;
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileFragment;
import com.obdatro.bayaandroid.features.checkout.CheckoutFragment;
import com.obdatro.bayaandroid.features.contacts.ContactsFragment;
import com.obdatro.bayaandroid.features.country.CountryFragment;
import com.obdatro.bayaandroid.features.currency.CurrencyListFragment;
import com.obdatro.bayaandroid.features.customerservice.view.CustomerServiceFragment;
import com.obdatro.bayaandroid.features.fonts.ChooseFontFragment;
import com.obdatro.bayaandroid.features.fonts.FontFragment;
import com.obdatro.bayaandroid.features.footer.FooterColumnFragment;
import com.obdatro.bayaandroid.features.footer.FooterEditColumnFragment;
import com.obdatro.bayaandroid.features.footer.FooterFragment;
import com.obdatro.bayaandroid.features.gallery.GalleryFragment;
import com.obdatro.bayaandroid.features.gallery.GalleryPreviewFragment;
import com.obdatro.bayaandroid.features.gallery.GalleryPreviewFragment_MembersInjector;
import com.obdatro.bayaandroid.features.header.HeaderFragment;
import com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementFragment;
import com.obdatro.bayaandroid.features.type.BusinessTypeFragment;
import com.obdatro.bayaandroid.features.updates.UpdateEditFragment;
import com.obdatro.bayaandroid.features.updates.UpdatesFragment;
import com.obdatro.bayaandroid.features.webview.WebViewFragment;
import com.obdatro.bayaandroid.features.whyus.WhyUsAddDialogFragment;
import com.obdatro.bayaandroid.features.whyus.WhyUsFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Collections;
import java.util.Set;

/**
 * Application-level component. Fragment injection below reaches application-wide objects such as
 * the router, subscription manager and shared preference utils through the qualified outer `this`.
 */
public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {

  /**
   * A non-static inner class, so every instance keeps a reference to the application component
   * that created it and can call its getters directly.
   */
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {

    /**
     * Also non-static, so an activity component is tied to one activity-retained component and,
     * through it, to the application component.
     */
    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {

      // Fragment-scoped component: member injection for the app's fragments.
      private final class FragmentCImpl extends BayaApplication_HiltComponents.FragmentC {

        /**
         * Each public inject method only forwards to a private helper with the same name plus "2".
         * The helper returns the same instance it was given, and that return value is dropped
         * here.
         */
        @Override
        public void injectBusinessTypeFragment(BusinessTypeFragment businessTypeFragment) {
          injectBusinessTypeFragment2(businessTypeFragment);
        }

        @Override
        public void injectUpdateEditFragment(UpdateEditFragment updateEditFragment) {
          injectUpdateEditFragment2(updateEditFragment);
        }

        @Override
        public void injectUpdatesFragment(UpdatesFragment updatesFragment) {
          injectUpdatesFragment2(updatesFragment);
        }

        @Override
        public void injectWebViewFragment(WebViewFragment webViewFragment) {
          injectWebViewFragment2(webViewFragment);
        }

        @Override
        public void injectWhyUsAddDialogFragment(WhyUsAddDialogFragment whyUsAddDialogFragment) {
          injectWhyUsAddDialogFragment2(whyUsAddDialogFragment);
        }

        @Override
        public void injectWhyUsFragment(WhyUsFragment whyUsFragment) {
          injectWhyUsFragment2(whyUsFragment);
        }

        /**
         * Returns an immutable set with exactly one element, the result of getProvideFactory().
         * Adding to or removing from this set throws UnsupportedOperationException.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
        }

        /**
         * A fresh builder on every call; builders are never cached or shared between callers.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * This is the common pattern for most fragments. It sets the dialog manager and main
         * router first, then the subscription manager. The fragment is changed in place and handed
         * back.
         */
        private AboutFragment injectAboutFragment2(AboutFragment instance) {
          // The unqualified BaseFragment_MembersInjector resolves to the class in this package. It
          // is a different class from the fully qualified architecture one used two lines down.
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          // The full package name is required here. The simple name BaseFragment_MembersInjector
          // already refers to the same-package class, so an import could not bring this one in
          // under that name.
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private AboutSelectionFragment injectAboutSelectionFragment2(AboutSelectionFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private AccountFragment injectAccountFragment2(AccountFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * No subscription manager is set for this fragment. It gets its own router field in
         * addition to the two base fields.
         */
        private ActionListFragment injectActionListFragment2(ActionListFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          // Both the base main router and this fragment's own router field are filled from the
          // application component's getRouter(). Any change to one binding has to keep both call
          // sites in mind.
          ActionListFragment_MembersInjector.injectRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private AddBlockFragment injectAddBlockFragment2(AddBlockFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private AddressFragment injectAddressFragment2(AddressFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private PickAddressFragment injectPickAddressFragment2(PickAddressFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * Only the two base fields are set here. The same reduced set applies to
         * ImageFrameFragment and CountryFragment, so their subscription manager field is never
         * assigned by this component.
         */
        private BasicInfoFragment injectBasicInfoFragment2(BasicInfoFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private ImageFrameFragment injectImageFrameFragment2(ImageFrameFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private BuildFragment injectBuildFragment2(BuildFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private AllCategoriesFragment injectAllCategoriesFragment2(AllCategoriesFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * The base fields are injected first, then three fields specific to this fragment. No
         * subscription manager is set.
         */
        private CategoryProductsFragment injectCategoryProductsFragment2(CategoryProductsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          // Shared preference utils come from the application component. The category repository
          // and the business and web id provider come from getters reached without the outer
          // qualifier.
          CategoryProductsFragment_MembersInjector.injectSharedPreferenceUtils(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtils());
          CategoryProductsFragment_MembersInjector.injectCatRepo(instance, getCategoryRepository());
          CategoryProductsFragment_MembersInjector.injectBusinessAndWebId(instance, getBusinessAndWebIdProvider());
          return instance;
        }

        private SelectCategoriesFragment injectSelectCategoriesFragment2(SelectCategoriesFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * This dialog fragment receives no dialog manager, main router or subscription manager.
         * Only its own router field is assigned.
         */
        private ChatCustomerProfileDialogFragment injectChatCustomerProfileDialogFragment2(ChatCustomerProfileDialogFragment instance) {
          // The router comes from the application component, the same source the other fragments
          // use for their main router.
          ChatCustomerProfileDialogFragment_MembersInjector.injectRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private ChatListFragment injectChatListFragment2(ChatListFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private CustomerChatFragment injectCustomerChatFragment2(CustomerChatFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private EditCustomerProfileFragment injectEditCustomerProfileFragment2(EditCustomerProfileFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private CheckoutFragment injectCheckoutFragment2(CheckoutFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ContactsFragment injectContactsFragment2(ContactsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private CountryFragment injectCountryFragment2(CountryFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private CurrencyListFragment injectCurrencyListFragment2(CurrencyListFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private CustomerServiceFragment injectCustomerServiceFragment2(CustomerServiceFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private ChooseFontFragment injectChooseFontFragment2(ChooseFontFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private FontFragment injectFontFragment2(FontFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private FooterColumnFragment injectFooterColumnFragment2(FooterColumnFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private FooterEditColumnFragment injectFooterEditColumnFragment2(FooterEditColumnFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private FooterFragment injectFooterFragment2(FooterFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private GalleryFragment injectGalleryFragment2(GalleryFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        /**
         * Same shape as the action list fragment: the two base fields plus its own router, and no
         * subscription manager.
         */
        private GalleryPreviewFragment injectGalleryPreviewFragment2(GalleryPreviewFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          // A second assignment from getRouter(), separate from the main router set on the line
          // above.
          GalleryPreviewFragment_MembersInjector.injectRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private HeaderFragment injectHeaderFragment2(HeaderFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

        private HomeProductArrangementFragment injectHomeProductArrangementFragment2(HomeProductArrangementFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }
      }
    }
  }
}
