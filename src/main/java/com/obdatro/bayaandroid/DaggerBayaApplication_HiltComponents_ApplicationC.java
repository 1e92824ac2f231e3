/*
 * Wires the app's dependency graph into nested Hilt components: an application component, an
 * activity-retained component, a component per activity, and fragment, view and service
 * components. Application-wide objects are created on first request under double-checked locking
 * and cached in volatile fields. Activity-level repositories and view-model factories are rebuilt
 * on every request. Each component hands out SwitchingProvider objects that carry only an integer
 * id and route get() to the matching getter. The activity component collects its view-model
 * factory providers into a map keyed by class name. That map backs the ViewModelProvider.Factory
 * for activities and fragments, and injection methods push cached objects into each Android class.
 */
package com.obdatro.bayaandroid;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.android.billingclient.api.BillingClient;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule_AnalyticsRepositoryFactory;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule_AnalyticsUtilsFactory;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory;
import com.obdatro.bayaandroid.analytics.repositories.AnalyticsRepository;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.di.modules.BillingModule;
import com.obdatro.bayaandroid.di.modules.BillingModule_ProvideBillingClientBuilderFactory;
import com.obdatro.bayaandroid.di.modules.BusinessModule;
import com.obdatro.bayaandroid.di.modules.BusinessModule_ProvideBusinessAndWebIdFactory;
import com.obdatro.bayaandroid.di.modules.ManagerModule;
import com.obdatro.bayaandroid.di.modules.ManagerModule_ProvideImageUploadManagerFactory;
import com.obdatro.bayaandroid.di.modules.ManagerModule_ProvideNetworkManagerFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideAboutRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideAddressRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideBasicRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideBillingRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideBlocksRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideCateogoryRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideChatMessageRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideContactsRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideCurrencyRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideCustomerServiceRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideDomainRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideFooterRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideGalleryRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideHeaderRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideHomeArrangementRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideInAppPaymentRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideLookAndFeelReposityrFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideMembershipRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideNavigationRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideOperatingRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvidePagesRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvidePaymentRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvidePickUpLocationRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideProductRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvidePurchaseRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideSearchRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideShippingZoneRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideStaticListRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideThemeRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideTitlesRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideUpdatesRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideWhyUsRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.ScopeModule;
import com.obdatro.bayaandroid.di.modules.ScopeModule_ProvideActivityScopeFactory;
import com.obdatro.bayaandroid.di.modules.ScopeModule_ProvideContextScopeFactory;
import com.obdatro.bayaandroid.di.modules.UserModule;
import com.obdatro.bayaandroid.di.modules.UtilModule;
import com.obdatro.bayaandroid.di.modules.UtilModule_BusinessSessionCacheFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_DeeplinkRoutingHelperFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_DesignNetworkManagerFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_LoggingUtilFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_MoshiFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_NotificationShowHelperFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_RetrofitFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_RouterFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_SharedPrefUtilFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_SubscriptionManagerFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_UserUtilFactory;
import com.obdatro.bayaandroid.features.about.AboutActivity;
import com.obdatro.bayaandroid.features.about.AboutCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.about.AboutCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.about.AboutFragment;
import com.obdatro.bayaandroid.features.about.AboutSelectionFragment;
import com.obdatro.bayaandroid.features.about.AboutSelectionViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.about.AboutSelectionViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.about.AboutViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.about.AboutViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.account.AccountFragment;
import com.obdatro.bayaandroid.features.account.AccountViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.account.AccountViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.action.ActionActivity;
import com.obdatro.bayaandroid.features.action.ActionListFragment;
import com.obdatro.bayaandroid.features.action.ActionListFragment_MembersInjector;
import com.obdatro.bayaandroid.features.addblock.AddBlockActivity;
import com.obdatro.bayaandroid.features.addblock.AddBlockFragment;
import com.obdatro.bayaandroid.features.addblock.EditBlockViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.addblock.EditBlockViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.address.AddressActivity;
import com.obdatro.bayaandroid.features.address.AddressFragment;
import com.obdatro.bayaandroid.features.address.AddressViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.address.AddressViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.address.PickAddressFragment;
import com.obdatro.bayaandroid.features.address.PickAddressViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.address.PickAddressViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.basics.BasicInfoFragment;
import com.obdatro.bayaandroid.features.basics.BasicInfoViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.basics.BasicInfoViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.basics.BasicInformationActivity;
import com.obdatro.bayaandroid.features.basics.ImageFrameFragment;
import com.obdatro.bayaandroid.features.build.BuildFragment;
import com.obdatro.bayaandroid.features.build.BuildViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.build.BuildViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.categories.AllCategoriesFragment;
import com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.categories.CategoryEditViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.categories.CategoryEditViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.categories.CategoryProductsFragment;
import com.obdatro.bayaandroid.features.categories.CategoryProductsFragment_MembersInjector;
import com.obdatro.bayaandroid.features.categories.SelectCategoriesFragment;
import com.obdatro.bayaandroid.features.chat.ChatActivity;
import com.obdatro.bayaandroid.features.chat.ChatCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.chat.ChatCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.chat.ChatCustomerProfileDialogFragment;
import com.obdatro.bayaandroid.features.chat.ChatCustomerProfileDialogFragment_MembersInjector;
import com.obdatro.bayaandroid.features.chat.ChatListFragment;
import com.obdatro.bayaandroid.features.chat.ChatListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.chat.ChatListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.chat.CustomerChatFragment;
import com.obdatro.bayaandroid.features.chat.CustomerChatViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.chat.CustomerChatViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileFragment;
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.checkout.CheckoutActivity;
import com.obdatro.bayaandroid.features.checkout.CheckoutFragment;
import com.obdatro.bayaandroid.features.checkout.CheckoutViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.checkout.CheckoutViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.contacts.ContactsActivity;
import com.obdatro.bayaandroid.features.contacts.ContactsFragment;
import com.obdatro.bayaandroid.features.contacts.ContactsViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.contacts.ContactsViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.country.CountryActivity;
import com.obdatro.bayaandroid.features.country.CountryFragment;
import com.obdatro.bayaandroid.features.currency.CurrencyActivity;
import com.obdatro.bayaandroid.features.currency.CurrencyListFragment;
import com.obdatro.bayaandroid.features.currency.CurrencyViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.currency.CurrencyViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.customerservice.CustomerServiceActivity;
import com.obdatro.bayaandroid.features.customerservice.view.CustomerServiceFragment;
import com.obdatro.bayaandroid.features.customerservice.viewmodel.CustomerServiceViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.customerservice.viewmodel.CustomerServiceViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.fonts.ChooseFontFragment;
import com.obdatro.bayaandroid.features.fonts.ChooseFontViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.fonts.ChooseFontViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.fonts.FontActivity;
import com.obdatro.bayaandroid.features.fonts.FontCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.fonts.FontCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.fonts.FontFragment;
import com.obdatro.bayaandroid.features.fonts.FontViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.fonts.FontViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.footer.FooterActivity;
import com.obdatro.bayaandroid.features.footer.FooterColumnFragment;
import com.obdatro.bayaandroid.features.footer.FooterColumnViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.footer.FooterColumnViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.footer.FooterCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.footer.FooterCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.footer.FooterEditColumnFragment;
import com.obdatro.bayaandroid.features.footer.FooterEditColumnViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.footer.FooterEditColumnViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.footer.FooterFragment;
import com.obdatro.bayaandroid.features.footer.FooterViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.footer.FooterViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.gallery.GalleryActivity;
import com.obdatro.bayaandroid.features.gallery.GalleryCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.gallery.GalleryCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.gallery.GalleryFragment;
import com.obdatro.bayaandroid.features.gallery.GalleryPreviewFragment;
import com.obdatro.bayaandroid.features.gallery.GalleryPreviewFragment_MembersInjector;
import com.obdatro.bayaandroid.features.gallery.GalleryViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.gallery.GalleryViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.header.HeaderActivity;
import com.obdatro.bayaandroid.features.header.HeaderFragment;
import com.obdatro.bayaandroid.features.header.HeaderViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.header.HeaderViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementActivity;
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepository;
import com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementFragment;
import com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeActivity;
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeFragment;
import com.obdatro.bayaandroid.features.list.BusinessListBaseActivity;
import com.obdatro.bayaandroid.features.list.BusinessListBaseActivity_MembersInjector;
import com.obdatro.bayaandroid.features.list.BusinessListFragment;
import com.obdatro.bayaandroid.features.list.BusinessListFragment_MembersInjector;
import com.obdatro.bayaandroid.features.list.BusinessListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.list.BusinessListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.live.LiveFragment;
import com.obdatro.bayaandroid.features.live.LiveFragment_MembersInjector;
import com.obdatro.bayaandroid.features.live.WebViewActivity;
import com.obdatro.bayaandroid.features.locationpicker.PickLocationActivity;
import com.obdatro.bayaandroid.features.locationpicker.PickLocationViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.locationpicker.PickLocationViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelActivity;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelFragment;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.navigation.AddNavigationFragment;
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.navigation.NavigationActivity;
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.navigation.NavigationFragment;
import com.obdatro.bayaandroid.features.navigation.NavigationViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.NavigationViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemFragment;
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeFragment;
import com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameFragment;
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.onboarding.OnboardingActivity;
import com.obdatro.bayaandroid.features.onboarding.OnboardingBlockFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingBlockFragment_MembersInjector;
import com.obdatro.bayaandroid.features.onboarding.OnboardingCurrencyListFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingLanguageFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingLogoFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingTitleFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingTypeListFragment;
import com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.operating.OperatingAddDialogFragment;
import com.obdatro.bayaandroid.features.operating.OperatingTimeActivity;
import com.obdatro.bayaandroid.features.operating.OperatingTimeFragment;
import com.obdatro.bayaandroid.features.operating.OperatingTimeViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.operating.OperatingTimeViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.pages.AddPageFragment;
import com.obdatro.bayaandroid.features.pages.AddPageViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.pages.AddPageViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.pages.PagesActivity;
import com.obdatro.bayaandroid.features.pages.PagesCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.pages.PagesCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.pages.PagesFragment;
import com.obdatro.bayaandroid.features.pages.PagesViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.pages.PagesViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.payments.PaymentsActivity;
import com.obdatro.bayaandroid.features.payments.PaymentsFragment;
import com.obdatro.bayaandroid.features.payments.PaymentsViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.payments.PaymentsViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingActivity;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingHandoffFragment;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingIntroFragment;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingSuccessFragment;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingTermsFragment;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.preview.PreviewActivity;
import com.obdatro.bayaandroid.features.preview.PreviewFragment;
import com.obdatro.bayaandroid.features.products.AddProductActivity;
import com.obdatro.bayaandroid.features.products.AllProductsFragment;
import com.obdatro.bayaandroid.features.products.AllProductsFragment_MembersInjector;
import com.obdatro.bayaandroid.features.products.AllProductsListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.AllProductsListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.EditProductFragment;
import com.obdatro.bayaandroid.features.products.EditProductViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.EditProductViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.ProductImagePreviewFragment;
import com.obdatro.bayaandroid.features.products.ProductImagePreviewFragment_MembersInjector;
import com.obdatro.bayaandroid.features.products.ProductMainPageViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.ProductMainPageViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.ProductsActivity;
import com.obdatro.bayaandroid.features.products.ProductsFragment;
import com.obdatro.bayaandroid.features.products.ProductsFragment_MembersInjector;
import com.obdatro.bayaandroid.features.products.customisation.CustomisationOptionDialogFragment;
import com.obdatro.bayaandroid.features.products.customisation.CustomisationOptionDialogFragment_MembersInjector;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationFragment;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListFragment;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditFragment;
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.profile.ProfileActivity;
import com.obdatro.bayaandroid.features.profile.ProfileFragment;
import com.obdatro.bayaandroid.features.profile.ProfileViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.profile.ProfileViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.purchase.PurchaseActivity;
import com.obdatro.bayaandroid.features.purchase.PurchaseCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.purchase.PurchaseCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.purchase.PurchaseDetailFragment;
import com.obdatro.bayaandroid.features.purchase.PurchaseDetailViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.purchase.PurchaseDetailViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.purchase.PurchaseFragment;
import com.obdatro.bayaandroid.features.purchase.PurchaseViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.purchase.PurchaseViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.savedomain.CheckDomainFragment;
import com.obdatro.bayaandroid.features.savedomain.ConfirmDomainFragment;
import com.obdatro.bayaandroid.features.savedomain.ConfirmDomainViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.savedomain.ConfirmDomainViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsFragment;
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.savedomain.DomainSelectionFragment;
import com.obdatro.bayaandroid.features.savedomain.DomainSelectionFragment_MembersInjector;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainActivity;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainFragment;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainInstructionsFragment;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.search.SearchActivity;
import com.obdatro.bayaandroid.features.search.SearchFragment;
import com.obdatro.bayaandroid.features.search.SearchViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.search.SearchViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.EditShippingZoneFragment;
import com.obdatro.bayaandroid.features.shipping.EditShippingZoneViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.EditShippingZoneViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.ShippingZoneActivity;
import com.obdatro.bayaandroid.features.shipping.ShippingZoneFragment;
import com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.country.ShippingCountryFragment;
import com.obdatro.bayaandroid.features.shipping.country.ShippingCountryViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.country.ShippingCountryViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameFragment;
import com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressFragment;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressFragment;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListFragment;
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeFragment;
import com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity;
import com.obdatro.bayaandroid.features.subscription.SubscriptionFragment;
import com.obdatro.bayaandroid.features.subscription.SubscriptionSuccessFragment;
import com.obdatro.bayaandroid.features.subscription.SubscriptionViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.subscription.SubscriptionViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.terms.TermsActivity;
import com.obdatro.bayaandroid.features.terms.TermsFragment;
import com.obdatro.bayaandroid.features.themes.ThemePreviewFragment;
import com.obdatro.bayaandroid.features.themes.ThemePreviewViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.themes.ThemePreviewViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.themes.ThemesActivity;
import com.obdatro.bayaandroid.features.themes.ThemesCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.themes.ThemesCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.themes.ThemesFragment;
import com.obdatro.bayaandroid.features.themes.ThemesViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.themes.ThemesViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.type.BusinessTypeActivity;
import com.obdatro.bayaandroid.features.type.BusinessTypeFragment;
import com.obdatro.bayaandroid.features.type.BusinessTypeFragment_MembersInjector;
import com.obdatro.bayaandroid.features.updates.UpdateEditFragment;
import com.obdatro.bayaandroid.features.updates.UpdatesActivity;
import com.obdatro.bayaandroid.features.updates.UpdatesEditViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.updates.UpdatesEditViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.updates.UpdatesFragment;
import com.obdatro.bayaandroid.features.updates.UpdatesListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.updates.UpdatesListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.webview.GenericWebViewActivity;
import com.obdatro.bayaandroid.features.webview.WebViewFragment;
import com.obdatro.bayaandroid.features.webview.WebViewFragment_MembersInjector;
import com.obdatro.bayaandroid.features.whyus.WhyUsActivity;
import com.obdatro.bayaandroid.features.whyus.WhyUsAddDialogFragment;
import com.obdatro.bayaandroid.features.whyus.WhyUsCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.whyus.WhyUsCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.whyus.WhyUsFragment;
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.helpers.NotificationShowHelper;
import com.obdatro.bayaandroid.managers.DesignNetworkManager;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.managers.NetworkManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.push.BayaPushMessagingService;
import com.obdatro.bayaandroid.push.BayaPushMessagingService_MembersInjector;
import com.obdatro.bayaandroid.repositories.AboutRepository;
import com.obdatro.bayaandroid.repositories.AddressRepository;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.repositories.BillingRepository;
import com.obdatro.bayaandroid.repositories.BlocksRepository;
import com.obdatro.bayaandroid.repositories.CategoryRepository;
import com.obdatro.bayaandroid.repositories.ChatMessageRepository;
import com.obdatro.bayaandroid.repositories.ContactsRepository;
import com.obdatro.bayaandroid.repositories.CurrencyRepository;
import com.obdatro.bayaandroid.repositories.CustomerServiceRepository;
import com.obdatro.bayaandroid.repositories.DomainRepository;
import com.obdatro.bayaandroid.repositories.FooterRepository;
import com.obdatro.bayaandroid.repositories.GalleryRepository;
import com.obdatro.bayaandroid.repositories.HeaderRepository;
import com.obdatro.bayaandroid.repositories.InAppPaymentRepository;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;
import com.obdatro.bayaandroid.repositories.MembershipRepository;
import com.obdatro.bayaandroid.repositories.NavigationRepository;
import com.obdatro.bayaandroid.repositories.OperatingRepository;
import com.obdatro.bayaandroid.repositories.PagesRepository;
import com.obdatro.bayaandroid.repositories.PaymentRepository;
import com.obdatro.bayaandroid.repositories.PickUpLocationRepository;
import com.obdatro.bayaandroid.repositories.ProductRepository;
import com.obdatro.bayaandroid.repositories.PurchaseRepository;
import com.obdatro.bayaandroid.repositories.SearchRepository;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;
import com.obdatro.bayaandroid.repositories.StaticListRepository;
import com.obdatro.bayaandroid.repositories.ThemeRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;
import com.obdatro.bayaandroid.repositories.UpdatesRepository;
import com.obdatro.bayaandroid.repositories.WhyUsRepository;
import com.obdatro.bayaandroid.utils.BlockDetailsUtil;
import com.obdatro.bayaandroid.utils.LoggingUtil;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;


/**
 * Root component, created only through Builder. It holds the three module instances and every
 * application-wide cached object. Inner component classes call its private getters through
 * DaggerBayaApplication_HiltComponents_ApplicationC.this, so every activity and fragment component
 * built under one instance of this class shares the same UserUtil, Router, RetrofitClient and the
 * other singletons.
 */
public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {

  /**
   * Cached Provider for the Scope<Context> binding, id 5 in the application-level
   * SwitchingProvider. It stays null until getScopeOfContextProvider first runs. The provider
   * fields after it follow the same rule, each with its own id.
   */
  private volatile Provider<Scope<Context>> provideContextScopeProvider;

  /**
   * Provider for Scope<Activity>, id 7. Only getSubscriptionViewModel_AssistedFactory asks for it;
   * every other user of the activity scope takes the instance directly from getScopeOfActivity.
   */
  private volatile Provider<Scope<Activity>> provideActivityScopeProvider;

  /**
   * Provider for the BusinessSessionCache, id 6. It is handed to view-model factories such as
   * BasicInfo, Build, LookAndFeel and Search, so they can fetch the shared cache on demand instead
   * of at construction.
   */
  private volatile Provider<BusinessSessionCache> businessSessionCacheProvider;

  /**
   * Provider for SharedPreferenceUtils, id 3. The field name differs from its getter,
   * getSharedPreferenceUtilsProvider, so search for both names when tracing uses.
   */
  private volatile Provider<SharedPreferenceUtils> sharedPrefUtilProvider;

  /**
   * Provider for UserUtil, id 0. Its get() returns the single UserUtil from getUserUtil, not a new
   * one per call.
   */
  private volatile Provider<UserUtil> userUtilProvider;

  /**
   * Provider for SubscriptionManager, id 1. It is passed to many view-model factories, and each
   * get() yields the same manager instance.
   */
  private volatile Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Provider for Router, id 2. Each get() returns the one Router that every fragment also receives
   * through member injection.
   */
  private volatile Provider<Router> routerProvider;

  /**
   * Provider for DeeplinkRoutingHelper, id 4. Its get() resolves to the memoized helper.
   */
  private volatile Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  /**
   * Holds a MemoizedSentinel until the Scope<Context> is built, and the built object after that.
   * Each of these fields gets its own sentinel instance, and that instance also serves as the lock
   * during creation. As a result, building one singleton never blocks the building of another.
   */
  private volatile Object scopeOfContext = new MemoizedSentinel();

  /**
   * Sentinel, then the Scope<Activity> made by ScopeModule with no arguments. UserUtil, Router and
   * NotificationShowHelper all read this field, so it is usually filled early.
   */
  private volatile Object scopeOfActivity = new MemoizedSentinel();

  /**
   * Sentinel, then the single BusinessSessionCache. UserUtil, business-and-web-id lookups,
   * BlockDetailsUtil and LiveFragment all share this object.
   */
  private volatile Object businessSessionCache = new MemoizedSentinel();

  /**
   * Sentinel, then the UserUtil that every repository getter in the activity and fragment
   * components passes to RepoModule.
   */
  private volatile Object userUtil = new MemoizedSentinel();

  /**
   * Sentinel, then the DesignNetworkManager. In the shown code it is only requested while
   * injecting BayaApplication.
   */
  private volatile Object designNetworkManager = new MemoizedSentinel();

  /**
   * Sentinel, then the Moshi instance used by RetrofitClient, AnalyticsRepository,
   * StaticListRepository and MainActivity.
   */
  private volatile Object moshi = new MemoizedSentinel();

  /**
   * Sentinel, then the DeeplinkRoutingHelper, built from utilModule alone.
   */
  private volatile Object deeplinkRoutingHelper = new MemoizedSentinel();

  /**
   * Sentinel, then the SubscriptionManager, built from utilModule alone and injected into most
   * fragments.
   */
  private volatile Object subscriptionManager = new MemoizedSentinel();

  /**
   * Sentinel, then the Router built over the application-wide activity scope.
   */
  private volatile Object router = new MemoizedSentinel();

  /**
   * Sentinel, then the RetrofitClient. It is built after Moshi because UtilModule takes the Moshi
   * instance as input.
   */
  private volatile Object retrofitClient = new MemoizedSentinel();

  /**
   * Sentinel, then the SharedPreferenceUtils built from the application Context.
   */
  private volatile Object sharedPreferenceUtils = new MemoizedSentinel();

  /**
   * Sentinel, then the LoggingUtil. In the shown code only LiveFragment injection reads it.
   */
  private volatile Object loggingUtil = new MemoizedSentinel();

  /**
   * Sentinel, then the NotificationShowHelper used by the push messaging service.
   */
  private volatile Object notificationShowHelper = new MemoizedSentinel();

  /**
   * Only Builder.build calls this, and it always passes non-null modules. The context module is
   * required there, and the other two are defaulted to new instances when unset. No singleton is
   * created here: every cached field starts as a sentinel and is filled on first use.
   */
  private DaggerBayaApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam, ScopeModule scopeModuleParam,
      UtilModule utilModuleParam) {
    // The context module is the only source of the Context and Application objects handed to
    // ScopeModule, UtilModule and the view-model factories.
    this.applicationContextModule = applicationContextModuleParam;
    this.scopeModule = scopeModuleParam;
    this.utilModule = utilModuleParam;
  }

  /**
   * Entry point for creating this component. Callers must set applicationContextModule before
   * build, or Preconditions.checkBuilderRequirement throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the one UserUtil for this component and builds it from the activity scope and business
   * session cache on the first call. The volatile read, sentinel test, lock and second read form
   * double-checked locking. The fast path skips the lock once a real object is stored, and the
   * re-read inside the lock stops two threads that both saw the sentinel from each building an
   * instance.
   */
  private UserUtil getUserUtil() {
    // The volatile field is read once into a local, so the test and the return below act on the
    // same value.
    Object local = userUtil ;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself. A thread arriving after the swap sees a real object
      // at the first test and never takes this lock.
      synchronized(local) {
        // Re-reads under the lock, because another thread may have finished creation while this
        // one waited.
        local = userUtil;
        if (local instanceof MemoizedSentinel) {
          // Building UserUtil first forces the activity scope and the business session cache into
          // existence, each through its own locked getter. The first call can therefore take three
          // separate locks in turn.
          local = UtilModule_UserUtilFactory.userUtil(utilModule,getScopeOfActivity(),getBusinessSessionCache());
          // reentrantCheck returns the new object while the field still holds the sentinel. If a
          // recursive call during creation already stored a different object, it throws rather
          // than keeping two instances.
          userUtil = DoubleCheck.reentrantCheck(userUtil,local);
        }
      }
    }
    // The field is typed Object so that it can hold the sentinel. Only a UserUtil is ever stored
    // after it, so this cast succeeds.
    return (UserUtil) local;
  }

  /**
   * Same locked pattern as getUserUtil. Because DesignNetworkManager needs a UserUtil, the first
   * call here may also create UserUtil, the activity scope and the session cache, in that nested
   * order.
   */
  private DesignNetworkManager getDesignNetworkManager() {
    Object local = designNetworkManager ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = designNetworkManager;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_DesignNetworkManagerFactory.designNetworkManager(utilModule,getUserUtil());
          designNetworkManager = DoubleCheck.reentrantCheck(designNetworkManager,local);
        }
      }
    }
    return (DesignNetworkManager) local;
  }

  /**
   * Builds the SubscriptionManager from utilModule with no other dependencies. Unlike UserUtil,
   * creating it never pulls other singletons into existence.
   */
  private SubscriptionManager getSubscriptionManager() {
    Object local = subscriptionManager ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = subscriptionManager;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_SubscriptionManagerFactory.subscriptionManager(utilModule);
          subscriptionManager = DoubleCheck.reentrantCheck(subscriptionManager,local);
        }
      }
    }
    return (SubscriptionManager) local;
  }

  /**
   * Wraps the application Context in a Scope through ScopeModule. Repositories built by
   * ManagerModule, the analytics utilities, NetworkManager and the billing client builder all
   * receive this one instance.
   */
  private Scope<Context> getScopeOfContext() {
    Object local = scopeOfContext ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = scopeOfContext;
        if (local instanceof MemoizedSentinel) {
          // provideContext runs only inside the locked first-time branch, so the Context is
          // fetched from the module once for this binding.
          local = ScopeModule_ProvideContextScopeFactory.provideContextScope(scopeModule,ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          scopeOfContext = DoubleCheck.reentrantCheck(scopeOfContext,local);
        }
      }
    }
    return (Scope<Context>) local;
  }

  /**
   * Builds the DeeplinkRoutingHelper from utilModule alone. Many view-model factories receive it
   * through provider id 4, and BusinessListBaseActivity and ProductsFragment receive it directly.
   */
  private DeeplinkRoutingHelper getDeeplinkRoutingHelper() {
    Object local = deeplinkRoutingHelper ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = deeplinkRoutingHelper;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_DeeplinkRoutingHelperFactory.deeplinkRoutingHelper(utilModule);
          deeplinkRoutingHelper = DoubleCheck.reentrantCheck(deeplinkRoutingHelper,local);
        }
      }
    }
    return (DeeplinkRoutingHelper) local;
  }

  /**
   * No Activity is passed in: ScopeModule produces the Scope<Activity> from nothing. The object
   * then lives for the whole application and is shared by UserUtil, Router, NotificationShowHelper
   * and BayaApplication.
   */
  private Scope<Activity> getScopeOfActivity() {
    Object local = scopeOfActivity ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = scopeOfActivity;
        if (local instanceof MemoizedSentinel) {
          local = ScopeModule_ProvideActivityScopeFactory.provideActivityScope(scopeModule);
          scopeOfActivity = DoubleCheck.reentrantCheck(scopeOfActivity,local);
        }
      }
    }
    return (Scope<Activity>) local;
  }

  /**
   * Builds the single Moshi instance from utilModule. RetrofitClient creation depends on it, so
   * the first repository request triggers this getter too.
   */
  private Moshi getMoshi() {
    Object local = moshi ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = moshi;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_MoshiFactory.moshi(utilModule);
          moshi = DoubleCheck.reentrantCheck(moshi,local);
        }
      }
    }
    return (Moshi) local;
  }

  /**
   * Builds the BusinessSessionCache from utilModule. It has no dependencies, so nesting stops here
   * when other getters call it.
   */
  private BusinessSessionCache getBusinessSessionCache() {
    Object local = businessSessionCache ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = businessSessionCache;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_BusinessSessionCacheFactory.businessSessionCache(utilModule);
          businessSessionCache = DoubleCheck.reentrantCheck(businessSessionCache,local);
        }
      }
    }
    return (BusinessSessionCache) local;
  }

  /**
   * Builds the Router over the application-wide activity scope. The first call may therefore
   * create that scope as well.
   */
  private Router getRouter() {
    Object local = router ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = router;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_RouterFactory.router(utilModule,getScopeOfActivity());
          router = DoubleCheck.reentrantCheck(router,local);
        }
      }
    }
    return (Router) local;
  }

  /**
   * Builds the RetrofitClient from Moshi. Every repository getter below passes this same client,
   * so all repositories share one network client.
   */
  private RetrofitClient getRetrofitClient() {
    Object local = retrofitClient ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = retrofitClient;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_RetrofitFactory.retrofit(utilModule,getMoshi());
          retrofitClient = DoubleCheck.reentrantCheck(retrofitClient,local);
        }
      }
    }
    return (RetrofitClient) local;
  }

  /**
   * Lazily makes the Provider for app-level id 0. This getter takes no lock, so two threads can
   * each build a provider and the last write wins. That is harmless, because a SwitchingProvider
   * holds only its id and its get() returns the memoized UserUtil either way.
   */
  private Provider<UserUtil> getUserUtilProvider() {
    Provider<UserUtil> local = userUtilProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      // The volatile write publishes the fully constructed provider to other threads.
      userUtilProvider = local;
    }
    return local;
  }

  /**
   * Same lazy provider pattern, for id 1. Each get() on the result calls getSubscriptionManager.
   */
  private Provider<SubscriptionManager> getSubscriptionManagerProvider() {
    Provider<SubscriptionManager> local = subscriptionManagerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      subscriptionManagerProvider = local;
    }
    return local;
  }

  /**
   * Same lazy provider pattern, for id 2, which returns the single Router.
   */
  private Provider<Router> getRouterProvider() {
    Provider<Router> local = routerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      routerProvider = local;
    }
    return local;
  }

  /**
   * Builds SharedPreferenceUtils from the application Context, taken from ApplicationContextModule
   * inside the locked branch.
   */
  private SharedPreferenceUtils getSharedPreferenceUtils() {
    Object local = sharedPreferenceUtils ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = sharedPreferenceUtils;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_SharedPrefUtilFactory.sharedPrefUtil(utilModule,ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          sharedPreferenceUtils = DoubleCheck.reentrantCheck(sharedPreferenceUtils,local);
        }
      }
    }
    return (SharedPreferenceUtils) local;
  }

  /**
   * Caches its provider in sharedPrefUtilProvider, and the provider carries id 3.
   */
  private Provider<SharedPreferenceUtils> getSharedPreferenceUtilsProvider() {
    Provider<SharedPreferenceUtils> local = sharedPrefUtilProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      sharedPrefUtilProvider = local;
    }
    return local;
  }

  /**
   * Provider for id 4. It is handed to factories such as AllProductsList, Build, BusinessList,
   * ChatList, LookAndFeel, ProductMainPage, Purchase and UpdatesList.
   */
  private Provider<DeeplinkRoutingHelper> getDeeplinkRoutingHelperProvider() {
    Provider<DeeplinkRoutingHelper> local = deeplinkRoutingHelperProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      deeplinkRoutingHelperProvider = local;
    }
    return local;
  }

  /**
   * Provider for id 5, the Scope<Context>. BasicInfo, Header and Onboarding factories receive it.
   */
  private Provider<Scope<Context>> getScopeOfContextProvider() {
    Provider<Scope<Context>> local = provideContextScopeProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      provideContextScopeProvider = local;
    }
    return local;
  }

  /**
   * Provider for id 6, the business session cache.
   */
  private Provider<BusinessSessionCache> getBusinessSessionCacheProvider() {
    Provider<BusinessSessionCache> local = businessSessionCacheProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      businessSessionCacheProvider = local;
    }
    return local;
  }

  /**
   * Provider for id 7, the Scope<Activity>. In the shown code only SubscriptionViewModel's factory
   * uses it.
   */
  private Provider<Scope<Activity>> getScopeOfActivityProvider() {
    Provider<Scope<Activity>> local = provideActivityScopeProvider;
    if (local == null) {
      local = new SwitchingProvider<>(7);
      provideActivityScopeProvider = local;
    }
    return local;
  }

  /**
   * Builds LoggingUtil from utilModule. Its only caller here is LiveFragment injection.
   */
  private LoggingUtil getLoggingUtil() {
    Object local = loggingUtil ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = loggingUtil;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_LoggingUtilFactory.loggingUtil(utilModule);
          loggingUtil = DoubleCheck.reentrantCheck(loggingUtil,local);
        }
      }
    }
    return (LoggingUtil) local;
  }

  /**
   * Builds NotificationShowHelper over the activity scope. The service component injects it into
   * the push messaging service.
   */
  private NotificationShowHelper getNotificationShowHelper() {
    Object local = notificationShowHelper ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = notificationShowHelper;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_NotificationShowHelperFactory.notificationShowHelper(utilModule,getScopeOfActivity());
          notificationShowHelper = DoubleCheck.reentrantCheck(notificationShowHelper,local);
        }
      }
    }
    return (NotificationShowHelper) local;
  }

  /**
   * Entry point that Hilt calls with the application instance. The private helper does the field
   * setting.
   */
  @Override
  public void injectBayaApplication(BayaApplication bayaApplication) {
    injectBayaApplication2(bayaApplication);
  }

  /**
   * Returns a fresh builder on every call. Each one builds a new ActivityRetainedCImpl with no
   * state of its own.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Returns a fresh service builder. The Service must be set on it before build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Injects three members in order: the context scope, the activity scope, and the design network
   * manager. On a cold start the first two calls create both scopes. The third then creates
   * UserUtil, which reuses the activity scope that was just built instead of creating another.
   */
  private BayaApplication injectBayaApplication2(BayaApplication instance) {
    BayaApplication_MembersInjector.injectContextScope(instance, getScopeOfContext());
    BayaApplication_MembersInjector.injectActivityScope(instance, getScopeOfActivity());
    BayaApplication_MembersInjector.injectDesignNetworkManager(instance, getDesignNetworkManager());
    return instance;
  }

  /**
   * One provider class serves all eight application-level bindings, and the integer id picks which
   * getter runs. Because every getter is memoized, these providers never create more than one
   * object per binding.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: getRouterProvider builds SwitchingProvider(2). Its get() takes case 2 and returns
      // getRouter(), the same Router on every call. Ids are only meaningful for this class;
      // activity-level id 2 names a different binding.
      switch (id) {
        case 0: // com.obdatro.bayaandroid.utils.UserUtil 
        return (T) getUserUtil();

        case 1: // com.obdatro.bayaandroid.managers.SubscriptionManager 
        return (T) getSubscriptionManager();

        case 2: // com.obdatro.bayaandroid.utils.Router 
        return (T) getRouter();

        case 3: // com.obdatro.bayaandroid.utils.SharedPreferenceUtils 
        return (T) getSharedPreferenceUtils();

        case 4: // com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper 
        return (T) getDeeplinkRoutingHelper();

        case 5: // com.obdatro.bayaandroid.base.utils.Scope<android.content.Context> 
        return (T) getScopeOfContext();

        case 6: // com.obdatro.bayaandroid.helpers.BusinessSessionCache 
        return (T) getBusinessSessionCache();

        case 7: // com.obdatro.bayaandroid.base.utils.Scope<android.app.Activity> 
        return (T) getScopeOfActivity();

        // An id outside 0 to 7 would mean a provider was made with a number that no case handles.
        // AssertionError surfaces that at the first get() rather than returning null.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects the Service for one service component and builds a ServiceCImpl from it.
   */
  private final class ServiceCBuilder implements BayaApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull throws NullPointerException on null, so a stored service is never null.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BayaApplication_HiltComponents.ServiceC build() {
      // Fails if service() was never called, which happens before any ServiceCImpl is created.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Holds no state: the Service passed in is not stored, and the only object it injects comes from
   * the application component.
   */
  private final class ServiceCImpl extends BayaApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {


    }

    /**
     * Hilt calls this for the push messaging service. The helper sets its one field.
     */
    @Override
    public void injectBayaPushMessagingService(BayaPushMessagingService bayaPushMessagingService) {
      injectBayaPushMessagingService2(bayaPushMessagingService);
    }

    private BayaPushMessagingService injectBayaPushMessagingService2(
        BayaPushMessagingService instance) {
      // Passes the application-wide NotificationShowHelper. The first push service injection may
      // therefore create the helper and the activity scope it needs.
      BayaPushMessagingService_MembersInjector.injectNotificationShowHelper(instance, getNotificationShowHelper());
      return instance;
    }
  }

  /**
   * Has no fields or constructor of its own. Its only job is to hand out builders for per-activity
   * components.
   */
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {









    /**
     * Each call returns a new ActivityCBuilder, and each build from it creates a new ActivityCImpl
     * with fresh module objects.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Component for one activity. It caches only Provider objects, never repository or factory
     * instances, so each provider get() here builds a fresh object. Bindings are numbered 0 to 118
     * in this class's own SwitchingProvider. This numbering is separate from the application-level
     * ids 0 to 7.
     */
    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {








      /**
       * Provider for activity id 0, whose factory needs no dependencies.
       */
      private volatile Provider<AboutCommunicateViewModel_AssistedFactory> aboutCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 1, the AboutSelection view-model factory.
       */
      private volatile Provider<AboutSelectionViewModel_AssistedFactory> aboutSelectionViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 7, the About view-model factory.
       */
      private volatile Provider<AboutViewModel_AssistedFactory> aboutViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 8, the Account view-model factory.
       */
      private volatile Provider<AccountViewModel_AssistedFactory> accountViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 9, the AddNavigation view-model factory.
       */
      private volatile Provider<AddNavigationViewModel_AssistedFactory> addNavigationViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 11, the AddPage view-model factory.
       */
      private volatile Provider<AddPageViewModel_AssistedFactory> addPageViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 14, the Address view-model factory.
       */
      private volatile Provider<AddressViewModel_AssistedFactory> addressViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 3, the business-scoped AnalyticsUtils. Its get() builds a new
       * AnalyticsUtils each time.
       */
      private volatile Provider<AnalyticsUtils> analyticsUtilsProvider;

      /**
       * Provider for id 6, the AboutRepository.
       */
      private volatile Provider<AboutRepository> provideAboutRepoProvider;

      /**
       * Provider for id 15, the AddressRepository. The Address, PickAddress and PickUpAddress
       * factories share this provider object.
       */
      private volatile Provider<AddressRepository> provideAddressRepositoryProvider;

      /**
       * Provider for id 17, the category repository. It is used by AllCategories, CategoryEdit and
       * NavigationSingleItem.
       */
      private volatile Provider<CategoryRepository> provideCateogoryRepoProvider;

      /**
       * Provider for id 13, the ImageUploadManager. It is used by AddPage, CategoryEdit,
       * EditProduct, Gallery and UpdatesEdit.
       */
      private volatile Provider<ImageUploadManager> provideImageUploadManagerProvider;

      /**
       * Provider for id 10, the NavigationRepository.
       */
      private volatile Provider<NavigationRepository> provideNavigationRepositoryProvider;

      /**
       * Provider for id 12, the PagesRepository.
       */
      private volatile Provider<PagesRepository> providePagesRepositoryProvider;

      /**
       * Provider for id 5, the TitlesRepository.
       */
      private volatile Provider<TitlesRepository> provideTitlesRepositoryProvider;

      /**
       * Provider for id 117, the WhyUs view-model factory.
       */
      private volatile Provider<WhyUsViewModel_AssistedFactory> whyUsViewModel_AssistedFactoryProvider;

      /**
       * Read only by getBillingClientBuilder. It is fixed for this activity component's lifetime.
       */
      private final BillingModule billingModule;

      /**
       * ActivityCBuilder calls this with new module objects and the activity. The constructor only
       * stores them; no binding is created until a getter or provider runs.
       */
      private ActivityCImpl(AnalyticsModule analyticsModuleParam, BillingModule billingModuleParam,
          BusinessModule businessModuleParam, ManagerModule managerModuleParam,
          RepoModule repoModuleParam, UserModule userModuleParam, Activity activityParam) {
        // Kept for getProvideFactory, which ties the activity's view-model factory to this
        // Activity.
        this.activity = activityParam;
        this.businessModule = businessModuleParam;
        this.userModule = userModuleParam;
        this.analyticsModule = analyticsModuleParam;
        this.repoModule = repoModuleParam;
        this.managerModule = managerModuleParam;
        this.billingModule = billingModuleParam;
      }

      // Providers are created on first use; the id selects the binding in SwitchingProvider.
      private Provider<AboutCommunicateViewModel_AssistedFactory> getAboutCommunicateViewModel_AssistedFactoryProvider() {
        Provider<AboutCommunicateViewModel_AssistedFactory> local = this.aboutCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 0 leads get0 to a factory built by newInstance() with no arguments, so this
          // provider never touches other bindings.
          local = new SwitchingProvider<>(0);
          this.aboutCommunicateViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Not cached: every call asks BusinessModule again, using the application Router and session
       * cache. A provider get() for id 2 therefore reflects whatever those two objects return at
       * that moment.
       */
      private BusinessAndWebId getBusinessAndWebId() {
        return BusinessModule_ProvideBusinessAndWebIdFactory.provideBusinessAndWebId(businessModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
      }

      /**
       * Provider for id 2. It is the first argument to most view-model factories, which receive
       * the provider rather than a fixed BusinessAndWebId.
       */
      private Provider<BusinessAndWebId> getBusinessAndWebIdProvider() {
        Provider<BusinessAndWebId> local = this.provideBusinessAndWebIdProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          this.provideBusinessAndWebIdProvider = local;
        }
        return local;
      }

      /**
       * Asks UserModule for the user id string from UserUtil on every call. Both analytics getters
       * call this when they build their AnalyticsUtils.
       */
      private String getUserIdString() {
        return userModule.provideUserId(DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Asks BusinessModule for the optional business id from the session cache on each call. Id 4
       * resolves here.
       */
      private Long getOptionalBusinessIdLong() {
        return businessModule.provideOptionalBusinessId(DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
      }

      /**
       * Provider for id 4. getAnalyticsUtils, CustomerService and Search take this provider so
       * that they can read the business id when they choose.
       */
      private Provider<Long> getOptionalBusinessIdLongProvider() {
        Provider<Long> local = this.provideOptionalBusinessIdProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          this.provideOptionalBusinessIdProvider = local;
        }
        return local;
      }

      /**
       * Builds a new AnalyticsRepository from the shared Moshi on each call. Both analytics
       * variants get their own repository object.
       */
      private AnalyticsRepository getAnalyticsRepository() {
        return AnalyticsModule_AnalyticsRepositoryFactory.analyticsRepository(analyticsModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getMoshi());
      }

      /**
       * Builds a new AnalyticsUtils from the context scope, the user id, the business id provider
       * and a new AnalyticsRepository. The user id string is read once, here, while the business
       * id is passed as provider id 4 and can be fetched later.
       */
      private AnalyticsUtils getAnalyticsUtils() {
        return AnalyticsModule_AnalyticsUtilsFactory.analyticsUtils(analyticsModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext(), getUserIdString(),
            getOptionalBusinessIdLongProvider(), getAnalyticsRepository());
      }

      /**
       * Provider for id 3. About, Account, Address, AllCategories, AllProductsList and many other
       * factories share this provider object.
       */
      private Provider<AnalyticsUtils> getAnalyticsUtilsProvider() {
        Provider<AnalyticsUtils> local = this.analyticsUtilsProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          this.analyticsUtilsProvider = local;
        }
        return local;
      }

      /**
       * Builds a new TitlesRepository over the shared RetrofitClient and UserUtil. Nearly every
       * repository getter in this class follows this shape, so each repository instance is new but
       * talks through the same client.
       */
      private TitlesRepository getTitlesRepository() {
        return RepoModule_ProvideTitlesRepositoryFactory.provideTitlesRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 5. It is used by AboutSelection, Build, Contacts, Gallery, OperatingTime,
       * ProductMainPage, UpdatesList and WhyUs.
       */
      private Provider<TitlesRepository> getTitlesRepositoryProvider() {
        Provider<TitlesRepository> local = this.provideTitlesRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          this.provideTitlesRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new AboutRepository over the shared client and UserUtil.
       */
      private AboutRepository getAboutRepository() {
        return RepoModule_ProvideAboutRepoFactory.provideAboutRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 6. It is shared by the About and AboutSelection factories.
       */
      private Provider<AboutRepository> getAboutRepositoryProvider() {
        Provider<AboutRepository> local = this.provideAboutRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          this.provideAboutRepoProvider = local;
        }
        return local;
      }

      /**
       * The factory receives four providers, not instances. The repositories and analytics objects
       * are only built when the factory calls get() on them.
       */
      private AboutSelectionViewModel_AssistedFactory getAboutSelectionViewModel_AssistedFactory() {
        return AboutSelectionViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getAnalyticsUtilsProvider(), getTitlesRepositoryProvider(), getAboutRepositoryProvider());
      }

      /**
       * Provider for id 1. get0 routes this id to getAboutSelectionViewModel_AssistedFactory.
       */
      private Provider<AboutSelectionViewModel_AssistedFactory> getAboutSelectionViewModel_AssistedFactoryProvider() {
        Provider<AboutSelectionViewModel_AssistedFactory> local = this.aboutSelectionViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          this.aboutSelectionViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes the business-and-web-id, About repository and analytics providers. Its argument
       * order differs from AboutSelection's, so match each argument to the factory's parameters
       * when editing.
       */
      private AboutViewModel_AssistedFactory getAboutViewModel_AssistedFactory() {
        return AboutViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getAboutRepositoryProvider(), getAnalyticsUtilsProvider());
      }

      /**
       * Provider for id 7.
       */
      private Provider<AboutViewModel_AssistedFactory> getAboutViewModel_AssistedFactoryProvider() {
        Provider<AboutViewModel_AssistedFactory> local = this.aboutViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          this.aboutViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Mixes two id spaces: the UserUtil, SubscriptionManager and Router providers come from the
       * application component (its ids 0, 1 and 2), and the analytics provider comes from this
       * activity component (its id 3).
       */
      private AccountViewModel_AssistedFactory getAccountViewModel_AssistedFactory() {
        return AccountViewModel_AssistedFactory_Factory.newInstance(
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            getAnalyticsUtilsProvider());
      }

      /**
       * Provider for id 8.
       */
      private Provider<AccountViewModel_AssistedFactory> getAccountViewModel_AssistedFactoryProvider() {
        Provider<AccountViewModel_AssistedFactory> local = this.accountViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          this.accountViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new NavigationRepository over the shared client and UserUtil.
       */
      private NavigationRepository getNavigationRepository() {
        return RepoModule_ProvideNavigationRepositoryFactory.provideNavigationRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 10. It is shared by the AddNavigation, NavigationItemName and Navigation
       * factories.
       */
      private Provider<NavigationRepository> getNavigationRepositoryProvider() {
        Provider<NavigationRepository> local = this.provideNavigationRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          this.provideNavigationRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, navigation repository and subscription manager providers.
       */
      private AddNavigationViewModel_AssistedFactory getAddNavigationViewModel_AssistedFactory() {
        return AddNavigationViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getNavigationRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      /**
       * Provider for id 9.
       */
      private Provider<AddNavigationViewModel_AssistedFactory> getAddNavigationViewModel_AssistedFactoryProvider() {
        Provider<AddNavigationViewModel_AssistedFactory> local = this.addNavigationViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          this.addNavigationViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new PagesRepository over the shared client and UserUtil.
       */
      private PagesRepository getPagesRepository() {
        return RepoModule_ProvidePagesRepositoryFactory.providePagesRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 12. It is used by AddPage, Pages and NavigationSingleItem.
       */
      private Provider<PagesRepository> getPagesRepositoryProvider() {
        Provider<PagesRepository> local = this.providePagesRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          this.providePagesRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new ImageUploadManager through ManagerModule from the shared RetrofitClient, the
       * context scope and UserUtil. It is the only manager here that needs all three.
       */
      private ImageUploadManager getImageUploadManager() {
        return ManagerModule_ProvideImageUploadManagerFactory.provideImageUploadManager(managerModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 13.
       */
      private Provider<ImageUploadManager> getImageUploadManagerProvider() {
        Provider<ImageUploadManager> local = this.provideImageUploadManagerProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          this.provideImageUploadManagerProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, pages repository, image upload manager and subscription manager
       * providers.
       */
      private AddPageViewModel_AssistedFactory getAddPageViewModel_AssistedFactory() {
        return AddPageViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getPagesRepositoryProvider(), getImageUploadManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      /**
       * Provider for id 11.
       */
      private Provider<AddPageViewModel_AssistedFactory> getAddPageViewModel_AssistedFactoryProvider() {
        Provider<AddPageViewModel_AssistedFactory> local = this.addPageViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          this.addPageViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new AddressRepository over the shared client and UserUtil.
       */
      private AddressRepository getAddressRepository() {
        return RepoModule_ProvideAddressRepositoryFactory.provideAddressRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 15.
       */
      private Provider<AddressRepository> getAddressRepositoryProvider() {
        Provider<AddressRepository> local = this.provideAddressRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          this.provideAddressRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Takes the same four providers, in the same order, as the PickAddress and PickUpAddress
       * factories: business-and-web-id, address repository, analytics and UserUtil.
       */
      private AddressViewModel_AssistedFactory getAddressViewModel_AssistedFactory() {
        return AddressViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getAddressRepositoryProvider(), getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider());
      }

      /**
       * Provider for id 14.
       */
      private Provider<AddressViewModel_AssistedFactory> getAddressViewModel_AssistedFactoryProvider() {
        Provider<AddressViewModel_AssistedFactory> local = this.addressViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          this.addressViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new category repository over the shared client and UserUtil. FragmentCImpl has a
       * getter of the same name that it calls for CategoryProductsFragment.
       */
      private CategoryRepository getCategoryRepository() {
        return RepoModule_ProvideCateogoryRepoFactory.provideCateogoryRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 17.
       */
      private Provider<CategoryRepository> getCategoryRepositoryProvider() {
        Provider<CategoryRepository> local = this.provideCateogoryRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(17);
          this.provideCateogoryRepoProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, category repository and analytics providers.
       */
      private AllCategoriesViewModel_AssistedFactory getAllCategoriesViewModel_AssistedFactory() {
        return AllCategoriesViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getCategoryRepositoryProvider(), getAnalyticsUtilsProvider());
      }
      /**
       * Provider for id 16, the AllCategories view-model factory.
       */
      private volatile Provider<AllCategoriesViewModel_AssistedFactory> allCategoriesViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 18, the AllProductsList view-model factory.
       */
      private volatile Provider<AllProductsListViewModel_AssistedFactory> allProductsListViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 20, the BasicInfo view-model factory.
       */
      private volatile Provider<BasicInfoViewModel_AssistedFactory> basicInfoViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 22, the Build view-model factory.
       */
      private volatile Provider<BuildViewModel_AssistedFactory> buildViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 25. It has the same AnalyticsUtils type as analyticsUtilsProvider but a
       * different binding, built without the business id provider.
       */
      private volatile Provider<AnalyticsUtils> businessAgnosticAnalyticsUtilsProvider;

      /**
       * Provider for id 24, the BusinessList view-model factory.
       */
      private volatile Provider<BusinessListViewModel_AssistedFactory> businessListViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 28, the CategoryEdit view-model factory.
       */
      private volatile Provider<CategoryEditViewModel_AssistedFactory> categoryEditViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 29, a factory with no dependencies.
       */
      private volatile Provider<ChatCommunicateViewModel_AssistedFactory> chatCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 30, the ChatList view-model factory.
       */
      private volatile Provider<ChatListViewModel_AssistedFactory> chatListViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 32, the Checkout view-model factory.
       */
      private volatile Provider<CheckoutViewModel_AssistedFactory> checkoutViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 21, the BasicRepository. It is used by BasicInfo, Build, BusinessList,
       * Header and Onboarding.
       */
      private volatile Provider<BasicRepository> provideBasicRepoProvider;

      /**
       * Provider for id 23, the BlocksRepository. It is used by Build and EditBlock.
       */
      private volatile Provider<BlocksRepository> provideBlocksRepoProvider;

      /**
       * Provider for id 31, the ChatMessageRepository.
       */
      private volatile Provider<ChatMessageRepository> provideChatMessageRepositoryProvider;

      /**
       * Provider for id 33, the InAppPaymentRepository.
       */
      private volatile Provider<InAppPaymentRepository> provideInAppPaymentRepositoryProvider;

      /**
       * Provider for id 27, the MembershipRepository. It is used by BusinessList and Profile.
       */
      private volatile Provider<MembershipRepository> provideMembershipRepositoryProvider;

      /**
       * Provider for id 26, the NetworkManager.
       */
      private volatile Provider<NetworkManager> provideNetworkManagerProvider;

      /**
       * Provider for id 19, the ProductRepository. It is used by AllProductsList, EditProduct and
       * NavigationSingleItem.
       */
      private volatile Provider<ProductRepository> provideProductRepoProvider;

      /**
       * Read by both analytics getters here and by the matching getters in FragmentCImpl. It is a
       * fresh module per activity, created in ActivityCBuilder.build.
       */
      private final AnalyticsModule analyticsModule;

      /**
       * Passed to every repository getter in this component and in FragmentCImpl.
       */
      private final RepoModule repoModule;

      /**
       * Read by the ImageUploadManager and NetworkManager getters only.
       */
      private final ManagerModule managerModule;

      // Each provider getter lazily creates a SwitchingProvider keyed by its binding id.
      private Provider<AllCategoriesViewModel_AssistedFactory> getAllCategoriesViewModel_AssistedFactoryProvider() {
        // Reads the field into an Object local and casts back on return. The result is the same as
        // the typed form used by the earlier getters.
        Object local = this.allCategoriesViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(16);
          this.allCategoriesViewModel_AssistedFactoryProvider = (Provider<AllCategoriesViewModel_AssistedFactory>) local;
        }
        return (Provider<AllCategoriesViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new ProductRepository over the shared client and UserUtil.
       */
      private ProductRepository getProductRepository() {
        return RepoModule_ProvideProductRepoFactory.provideProductRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 19.
       */
      private Provider<ProductRepository> getProductRepositoryProvider() {
        Object local = this.provideProductRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(19);
          this.provideProductRepoProvider = (Provider<ProductRepository>) local;
        }
        return (Provider<ProductRepository>) local;
      }

      /**
       * Takes seven providers. Four are application-level singletons: shared preferences,
       * subscription manager, router and deeplink helper. Three are activity-level:
       * business-and-web-id, product repository and analytics.
       */
      private AllProductsListViewModel_AssistedFactory getAllProductsListViewModel_AssistedFactory() {
        return AllProductsListViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            getProductRepositoryProvider(), getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider());
      }

      /**
       * Provider for id 18.
       */
      private Provider<AllProductsListViewModel_AssistedFactory> getAllProductsListViewModel_AssistedFactoryProvider() {
        Object local = this.allProductsListViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(18);
          this.allProductsListViewModel_AssistedFactoryProvider = (Provider<AllProductsListViewModel_AssistedFactory>) local;
        }
        return (Provider<AllProductsListViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new BasicRepository over the shared client and UserUtil.
       */
      private BasicRepository getBasicRepository() {
        return RepoModule_ProvideBasicRepoFactory.provideBasicRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 21.
       */
      private Provider<BasicRepository> getBasicRepositoryProvider() {
        Object local = this.provideBasicRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(21);
          this.provideBasicRepoProvider = (Provider<BasicRepository>) local;
        }
        return (Provider<BasicRepository>) local;
      }

      /**
       * Starts with the application's SharedPreferenceUtils provider rather than
       * business-and-web-id. It also receives the context scope and session cache providers.
       */
      private BasicInfoViewModel_AssistedFactory getBasicInfoViewModel_AssistedFactory() {
        return BasicInfoViewModel_AssistedFactory_Factory.newInstance(
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            getBusinessAndWebIdProvider(), getBasicRepositoryProvider(), getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContextProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCacheProvider());
      }

      /**
       * Provider for id 20.
       */
      private Provider<BasicInfoViewModel_AssistedFactory> getBasicInfoViewModel_AssistedFactoryProvider() {
        Object local = this.basicInfoViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(20);
          this.basicInfoViewModel_AssistedFactoryProvider = (Provider<BasicInfoViewModel_AssistedFactory>) local;
        }
        return (Provider<BasicInfoViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new BlocksRepository over the shared client and UserUtil. FragmentCImpl has its
       * own copy of this getter for OnboardingBlockFragment.
       */
      private BlocksRepository getBlocksRepository() {
        return RepoModule_ProvideBlocksRepoFactory.provideBlocksRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 23.
       */
      private Provider<BlocksRepository> getBlocksRepositoryProvider() {
        Object local = this.provideBlocksRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(23);
          this.provideBlocksRepoProvider = (Provider<BlocksRepository>) local;
        }
        return (Provider<BlocksRepository>) local;
      }

      /**
       * Takes nine providers, the most of any factory in this class. It mixes activity-level
       * repositories and analytics with the application's router, deeplink helper, UserUtil,
       * subscription manager and session cache.
       */
      private BuildViewModel_AssistedFactory getBuildViewModel_AssistedFactory() {
        return BuildViewModel_AssistedFactory_Factory.newInstance(getBlocksRepositoryProvider(),
            getBasicRepositoryProvider(), getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider(),
            getTitlesRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCacheProvider());
      }

      /**
       * Provider for id 22.
       */
      private Provider<BuildViewModel_AssistedFactory> getBuildViewModel_AssistedFactoryProvider() {
        Object local = this.buildViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(22);
          this.buildViewModel_AssistedFactoryProvider = (Provider<BuildViewModel_AssistedFactory>) local;
        }
        return (Provider<BuildViewModel_AssistedFactory>) local;
      }

      /**
       * Same as getAnalyticsUtils but without the business id provider. BusinessList, Profile and
       * OnboardingBlockFragment use this form.
       */
      private AnalyticsUtils getBusinessAgnosticAnalyticsAnalyticsUtils() {
        return AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory.businessAgnosticAnalyticsUtils(analyticsModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext(), getUserIdString(),
            getAnalyticsRepository());
      }

      /**
       * Provider for id 25.
       */
      private Provider<AnalyticsUtils> getBusinessAgnosticAnalyticsAnalyticsUtilsProvider() {
        Object local = this.businessAgnosticAnalyticsUtilsProvider;
        if (local == null) {
          local = new SwitchingProvider<>(25);
          this.businessAgnosticAnalyticsUtilsProvider = (Provider<AnalyticsUtils>) local;
        }
        return (Provider<AnalyticsUtils>) local;
      }

      /**
       * Builds a new NetworkManager through ManagerModule from the context scope alone.
       */
      private NetworkManager getNetworkManager() {
        return ManagerModule_ProvideNetworkManagerFactory.provideNetworkManager(managerModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext());
      }

      /**
       * Provider for id 26. In the shown code only the BusinessList factory uses it.
       */
      private Provider<NetworkManager> getNetworkManagerProvider() {
        Object local = this.provideNetworkManagerProvider;
        if (local == null) {
          local = new SwitchingProvider<>(26);
          this.provideNetworkManagerProvider = (Provider<NetworkManager>) local;
        }
        return (Provider<NetworkManager>) local;
      }

      /**
       * Builds a new MembershipRepository over the shared client and UserUtil.
       */
      private MembershipRepository getMembershipRepository() {
        return RepoModule_ProvideMembershipRepositoryFactory.provideMembershipRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 27.
       */
      private Provider<MembershipRepository> getMembershipRepositoryProvider() {
        Object local = this.provideMembershipRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(27);
          this.provideMembershipRepositoryProvider = (Provider<MembershipRepository>) local;
        }
        return (Provider<MembershipRepository>) local;
      }

      /**
       * Takes nine providers. It uses the business-agnostic analytics (id 25) rather than id 3,
       * and it takes no business-and-web-id provider.
       */
      private BusinessListViewModel_AssistedFactory getBusinessListViewModel_AssistedFactory() {
        return BusinessListViewModel_AssistedFactory_Factory.newInstance(
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(),
            getBasicRepositoryProvider(), getBusinessAgnosticAnalyticsAnalyticsUtilsProvider(),
            getNetworkManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            getMembershipRepositoryProvider());
      }

      /**
       * Provider for id 24.
       */
      private Provider<BusinessListViewModel_AssistedFactory> getBusinessListViewModel_AssistedFactoryProvider() {
        Object local = this.businessListViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(24);
          this.businessListViewModel_AssistedFactoryProvider = (Provider<BusinessListViewModel_AssistedFactory>) local;
        }
        return (Provider<BusinessListViewModel_AssistedFactory>) local;
      }

      /**
       * Takes business-and-web-id, shared preferences, category repository, image upload manager
       * and analytics providers.
       */
      private CategoryEditViewModel_AssistedFactory getCategoryEditViewModel_AssistedFactory() {
        return CategoryEditViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            getCategoryRepositoryProvider(), getImageUploadManagerProvider(), getAnalyticsUtilsProvider());
      }

      /**
       * Provider for id 28.
       */
      private Provider<CategoryEditViewModel_AssistedFactory> getCategoryEditViewModel_AssistedFactoryProvider() {
        Object local = this.categoryEditViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(28);
          this.categoryEditViewModel_AssistedFactoryProvider = (Provider<CategoryEditViewModel_AssistedFactory>) local;
        }
        return (Provider<CategoryEditViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 29. get0 builds this factory with newInstance() and no arguments, so it
       * has no instance getter of its own.
       */
      private Provider<ChatCommunicateViewModel_AssistedFactory> getChatCommunicateViewModel_AssistedFactoryProvider() {
        Object local = this.chatCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(29);
          this.chatCommunicateViewModel_AssistedFactoryProvider = (Provider<ChatCommunicateViewModel_AssistedFactory>) local;
        }
        return (Provider<ChatCommunicateViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new ChatMessageRepository over the shared client and UserUtil. It is shared by
       * the ChatList, CustomerChat and EditCustomerProfile factories.
       */
      private ChatMessageRepository getChatMessageRepository() {
        return RepoModule_ProvideChatMessageRepositoryFactory.provideChatMessageRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 31.
       */
      private Provider<ChatMessageRepository> getChatMessageRepositoryProvider() {
        Object local = this.provideChatMessageRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(31);
          this.provideChatMessageRepositoryProvider = (Provider<ChatMessageRepository>) local;
        }
        return (Provider<ChatMessageRepository>) local;
      }

      /**
       * Takes business-and-web-id, chat repository, deeplink helper, analytics and UserUtil
       * providers.
       */
      private ChatListViewModel_AssistedFactory getChatListViewModel_AssistedFactory() {
        return ChatListViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getChatMessageRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider(),
            getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider());
      }

      /**
       * Provider for id 30.
       */
      private Provider<ChatListViewModel_AssistedFactory> getChatListViewModel_AssistedFactoryProvider() {
        Object local = this.chatListViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(30);
          this.chatListViewModel_AssistedFactoryProvider = (Provider<ChatListViewModel_AssistedFactory>) local;
        }
        return (Provider<ChatListViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new InAppPaymentRepository over the shared client and UserUtil.
       */
      private InAppPaymentRepository getInAppPaymentRepository() {
        return RepoModule_ProvideInAppPaymentRepositoryFactory.provideInAppPaymentRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 33.
       */
      private Provider<InAppPaymentRepository> getInAppPaymentRepositoryProvider() {
        Object local = this.provideInAppPaymentRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(33);
          this.provideInAppPaymentRepositoryProvider = (Provider<InAppPaymentRepository>) local;
        }
        return (Provider<InAppPaymentRepository>) local;
      }

      /**
       * The Checkout factory's only dependency is the in-app payment repository provider.
       */
      private CheckoutViewModel_AssistedFactory getCheckoutViewModel_AssistedFactory() {
        return CheckoutViewModel_AssistedFactory_Factory.newInstance(getInAppPaymentRepositoryProvider());
      }

      /**
       * Provider for id 32.
       */
      private Provider<CheckoutViewModel_AssistedFactory> getCheckoutViewModel_AssistedFactoryProvider() {
        Object local = this.checkoutViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(32);
          this.checkoutViewModel_AssistedFactoryProvider = (Provider<CheckoutViewModel_AssistedFactory>) local;
        }
        return (Provider<CheckoutViewModel_AssistedFactory>) local;
      }
      /**
       * Provider for id 34, the ChooseFont view-model factory.
       */
      private volatile Provider<ChooseFontViewModel_AssistedFactory> chooseFontViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 36, the ConfirmDomain view-model factory.
       */
      private volatile Provider<ConfirmDomainViewModel_AssistedFactory> confirmDomainViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 38, the Contacts view-model factory.
       */
      private volatile Provider<ContactsViewModel_AssistedFactory> contactsViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 40, the Currency view-model factory.
       */
      private volatile Provider<CurrencyViewModel_AssistedFactory> currencyViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 41, the CustomerChat view-model factory.
       */
      private volatile Provider<CustomerChatViewModel_AssistedFactory> customerChatViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 42, the CustomerService view-model factory.
       */
      private volatile Provider<CustomerServiceViewModel_AssistedFactory> customerServiceViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 45, a factory with no dependencies.
       */
      private volatile Provider<DomainDetailsViewModel_AssistedFactory> domainDetailsViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 46, the DomainPurchase view-model factory.
       */
      private volatile Provider<DomainPurchaseViewModel_AssistedFactory> domainPurchaseViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 47, the EditBlock view-model factory.
       */
      private volatile Provider<EditBlockViewModel_AssistedFactory> editBlockViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 48, the EditCustomerProfile view-model factory.
       */
      private volatile Provider<EditCustomerProfileViewModel_AssistedFactory> editCustomerProfileViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 49, the EditProduct view-model factory.
       */
      private volatile Provider<EditProductViewModel_AssistedFactory> editProductViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 50, the EditShippingZone view-model factory.
       */
      private volatile Provider<EditShippingZoneViewModel_AssistedFactory> editShippingZoneViewModel_AssistedFactoryProvider;

      /**
       * Like repoModule, final and fixed for this component's lifetime. Every repository getter
       * below passes repoModule plus the application's Retrofit client and user util.
       */
      private final BusinessModule businessModule;

      /**
       * Provider for id 39, the ContactsRepository.
       */
      private volatile Provider<ContactsRepository> provideContactsRepoProvider;

      /**
       * Provider for id 43, the CustomerServiceRepository.
       */
      private volatile Provider<CustomerServiceRepository> provideCustomerServiceRepositoryProvider;

      /**
       * Provider for id 37, the DomainRepository. It is used by ConfirmDomain and DomainPurchase.
       */
      private volatile Provider<DomainRepository> provideDomainRepositoryProvider;

      /**
       * Provider for id 35, the look-and-feel repository. It is read by eight factories, from
       * ChooseFont to ShippingPricingList.
       */
      private volatile Provider<LookAndFeelRepository> provideLookAndFeelReposityrProvider;

      /**
       * Provider for id 44, the optional web id as a String. Only CustomerService uses it.
       */
      private volatile Provider<String> provideOptionalWebIdProvider;

      /**
       * Provider for id 51, the ShippingZoneRepository.
       */
      private volatile Provider<ShippingZoneRepository> provideShippingZoneRepositoryProvider;

      /**
       * Builds a new look-and-feel repository over the shared client and UserUtil. The odd factory
       * name is used as it stands.
       */
      private LookAndFeelRepository getLookAndFeelRepository() {
        return RepoModule_ProvideLookAndFeelReposityrFactory.provideLookAndFeelReposityr(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 35. It is shared by ChooseFont, Currency, Font, Header, LookAndFeel,
       * ProductMainPage, SaveDomain and ShippingPricingList.
       */
      private Provider<LookAndFeelRepository> getLookAndFeelRepositoryProvider() {
        Provider<LookAndFeelRepository> result = provideLookAndFeelReposityrProvider;
        if (result == null) {
          result = new SwitchingProvider<>(35);
          provideLookAndFeelReposityrProvider = result;
        }
        return result;
      }

      /**
       * Passes the look-and-feel repository provider first and business-and-web-id second. The
       * Font factory uses the same order.
       */
      private ChooseFontViewModel_AssistedFactory getChooseFontViewModel_AssistedFactory(
          ) {
        return ChooseFontViewModel_AssistedFactory_Factory.newInstance(getLookAndFeelRepositoryProvider(), getBusinessAndWebIdProvider(), getAnalyticsUtilsProvider());
      }

      /**
       * Provider for id 34.
       */
      private Provider<ChooseFontViewModel_AssistedFactory> getChooseFontViewModel_AssistedFactoryProvider(
          ) {
        Provider<ChooseFontViewModel_AssistedFactory> result = chooseFontViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(34);
          chooseFontViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Builds a new DomainRepository over the shared client and UserUtil.
       */
      private DomainRepository getDomainRepository() {
        return RepoModule_ProvideDomainRepositoryFactory.provideDomainRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 37.
       */
      private Provider<DomainRepository> getDomainRepositoryProvider() {
        Provider<DomainRepository> result = provideDomainRepositoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(37);
          provideDomainRepositoryProvider = result;
        }
        return result;
      }

      /**
       * Takes business-and-web-id, the application Router provider and the domain repository
       * provider.
       */
      private ConfirmDomainViewModel_AssistedFactory getConfirmDomainViewModel_AssistedFactory(
          ) {
        return ConfirmDomainViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), getDomainRepositoryProvider());
      }

      /**
       * Provider for id 36.
       */
      private Provider<ConfirmDomainViewModel_AssistedFactory> getConfirmDomainViewModel_AssistedFactoryProvider(
          ) {
        Provider<ConfirmDomainViewModel_AssistedFactory> result = confirmDomainViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(36);
          confirmDomainViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Builds a new ContactsRepository over the shared client and UserUtil.
       */
      private ContactsRepository getContactsRepository() {
        return RepoModule_ProvideContactsRepoFactory.provideContactsRepo(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 39.
       */
      private Provider<ContactsRepository> getContactsRepositoryProvider() {
        Provider<ContactsRepository> result = provideContactsRepoProvider;
        if (result == null) {
          result = new SwitchingProvider<>(39);
          provideContactsRepoProvider = result;
        }
        return result;
      }

      /**
       * Takes business-and-web-id, contacts repository, analytics and titles repository providers.
       */
      private ContactsViewModel_AssistedFactory getContactsViewModel_AssistedFactory() {
        return ContactsViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getContactsRepositoryProvider(), getAnalyticsUtilsProvider(), getTitlesRepositoryProvider());
      }

      /**
       * Provider for id 38.
       */
      private Provider<ContactsViewModel_AssistedFactory> getContactsViewModel_AssistedFactoryProvider(
          ) {
        Provider<ContactsViewModel_AssistedFactory> result = contactsViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(38);
          contactsViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Needs only business-and-web-id and the look-and-feel repository. No currency repository is
       * passed here; that one goes to Onboarding.
       */
      private CurrencyViewModel_AssistedFactory getCurrencyViewModel_AssistedFactory() {
        return CurrencyViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getLookAndFeelRepositoryProvider());
      }

      /**
       * Provider for id 40.
       */
      private Provider<CurrencyViewModel_AssistedFactory> getCurrencyViewModel_AssistedFactoryProvider(
          ) {
        Provider<CurrencyViewModel_AssistedFactory> result = currencyViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(40);
          currencyViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Takes the same kinds of providers as ChatList except the deeplink helper.
       */
      private CustomerChatViewModel_AssistedFactory getCustomerChatViewModel_AssistedFactory(
          ) {
        return CustomerChatViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getChatMessageRepositoryProvider(), getAnalyticsUtilsProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider());
      }

      /**
       * Provider for id 41.
       */
      private Provider<CustomerChatViewModel_AssistedFactory> getCustomerChatViewModel_AssistedFactoryProvider(
          ) {
        Provider<CustomerChatViewModel_AssistedFactory> result = customerChatViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(41);
          customerChatViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Builds a new CustomerServiceRepository over the shared client and UserUtil.
       */
      private CustomerServiceRepository getCustomerServiceRepository() {
        return RepoModule_ProvideCustomerServiceRepositoryFactory.provideCustomerServiceRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 43.
       */
      private Provider<CustomerServiceRepository> getCustomerServiceRepositoryProvider(
          ) {
        Provider<CustomerServiceRepository> result = provideCustomerServiceRepositoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(43);
          provideCustomerServiceRepositoryProvider = result;
        }
        return result;
      }

      /**
       * Asks BusinessModule for the optional web id from the session cache on each call, so there
       * is no cached copy.
       */
      private String getOptionalWebIdString() {
        return businessModule.provideOptionalWebId(DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
      }

      /**
       * Provider for id 44.
       */
      private Provider<String> getOptionalWebIdStringProvider() {
        Provider<String> result = provideOptionalWebIdProvider;
        if (result == null) {
          result = new SwitchingProvider<>(44);
          provideOptionalWebIdProvider = result;
        }
        return result;
      }

      /**
       * Unlike most factories, this one gets no BusinessAndWebId. It takes the business id (id 4)
       * and the web id (id 44) as separate providers.
       */
      private CustomerServiceViewModel_AssistedFactory getCustomerServiceViewModel_AssistedFactory(
          ) {
        return CustomerServiceViewModel_AssistedFactory_Factory.newInstance(getCustomerServiceRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(), getOptionalBusinessIdLongProvider(), getOptionalWebIdStringProvider());
      }

      /**
       * Provider for id 42.
       */
      private Provider<CustomerServiceViewModel_AssistedFactory> getCustomerServiceViewModel_AssistedFactoryProvider(
          ) {
        Provider<CustomerServiceViewModel_AssistedFactory> result = customerServiceViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(42);
          customerServiceViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Provider for id 45. There is no instance getter, because get0 builds this factory with
       * newInstance() and no arguments.
       */
      private Provider<DomainDetailsViewModel_AssistedFactory> getDomainDetailsViewModel_AssistedFactoryProvider(
          ) {
        Provider<DomainDetailsViewModel_AssistedFactory> result = domainDetailsViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(45);
          domainDetailsViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Takes business-and-web-id and the domain repository.
       */
      private DomainPurchaseViewModel_AssistedFactory getDomainPurchaseViewModel_AssistedFactory(
          ) {
        return DomainPurchaseViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getDomainRepositoryProvider());
      }

      /**
       * Provider for id 46.
       */
      private Provider<DomainPurchaseViewModel_AssistedFactory> getDomainPurchaseViewModel_AssistedFactoryProvider(
          ) {
        Provider<DomainPurchaseViewModel_AssistedFactory> result = domainPurchaseViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(46);
          domainPurchaseViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Takes business-and-web-id, blocks repository and analytics providers.
       */
      private EditBlockViewModel_AssistedFactory getEditBlockViewModel_AssistedFactory() {
        return EditBlockViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getBlocksRepositoryProvider(), getAnalyticsUtilsProvider());
      }

      /**
       * Provider for id 47.
       */
      private Provider<EditBlockViewModel_AssistedFactory> getEditBlockViewModel_AssistedFactoryProvider(
          ) {
        Provider<EditBlockViewModel_AssistedFactory> result = editBlockViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(47);
          editBlockViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Takes business-and-web-id and the chat message repository.
       */
      private EditCustomerProfileViewModel_AssistedFactory getEditCustomerProfileViewModel_AssistedFactory(
          ) {
        return EditCustomerProfileViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getChatMessageRepositoryProvider());
      }

      /**
       * Provider for id 48.
       */
      private Provider<EditCustomerProfileViewModel_AssistedFactory> getEditCustomerProfileViewModel_AssistedFactoryProvider(
          ) {
        Provider<EditCustomerProfileViewModel_AssistedFactory> result = editCustomerProfileViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(48);
          editCustomerProfileViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Takes six providers: business-and-web-id, product repository, analytics, router, image
       * upload manager and subscription manager.
       */
      private EditProductViewModel_AssistedFactory getEditProductViewModel_AssistedFactory(
          ) {
        return EditProductViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getProductRepositoryProvider(), getAnalyticsUtilsProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), getImageUploadManagerProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      /**
       * Provider for id 49.
       */
      private Provider<EditProductViewModel_AssistedFactory> getEditProductViewModel_AssistedFactoryProvider(
          ) {
        Provider<EditProductViewModel_AssistedFactory> result = editProductViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(49);
          editProductViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      /**
       * Builds a new ShippingZoneRepository over the shared client and UserUtil. The six shipping
       * factories all read it through id 51.
       */
      private ShippingZoneRepository getShippingZoneRepository() {
        return RepoModule_ProvideShippingZoneRepositoryFactory.provideShippingZoneRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 51.
       */
      private Provider<ShippingZoneRepository> getShippingZoneRepositoryProvider() {
        Provider<ShippingZoneRepository> result = provideShippingZoneRepositoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(51);
          provideShippingZoneRepositoryProvider = result;
        }
        return result;
      }

      /**
       * Takes business-and-web-id and the shipping zone repository. The other shipping factories,
       * except ShippingPricingList, take the same two.
       */
      private EditShippingZoneViewModel_AssistedFactory getEditShippingZoneViewModel_AssistedFactory(
          ) {
        return EditShippingZoneViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getShippingZoneRepositoryProvider());
      }

      /**
       * Provider for id 50.
       */
      private Provider<EditShippingZoneViewModel_AssistedFactory> getEditShippingZoneViewModel_AssistedFactoryProvider(
          ) {
        Provider<EditShippingZoneViewModel_AssistedFactory> result = editShippingZoneViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(50);
          editShippingZoneViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }
      /**
       * Provider for id 52, a factory with no dependencies.
       */
      private volatile Provider<FontCommunicateViewModel_AssistedFactory> fontCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 53, the Font view-model factory.
       */
      private volatile Provider<FontViewModel_AssistedFactory> fontViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 55, the FooterRepository. It is used by FooterColumn and Footer.
       */
      private volatile Provider<FooterRepository> provideFooterRepositoryProvider;

      /**
       * Provider for id 54, the FooterColumn view-model factory.
       */
      private volatile Provider<FooterColumnViewModel_AssistedFactory> footerColumnViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 56, a factory with no dependencies.
       */
      private volatile Provider<FooterCommunicateViewModel_AssistedFactory> footerCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 57, the FooterEditColumn view-model factory.
       */
      private volatile Provider<FooterEditColumnViewModel_AssistedFactory> footerEditColumnViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 58, the Footer view-model factory.
       */
      private volatile Provider<FooterViewModel_AssistedFactory> footerViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 59, a factory with no dependencies.
       */
      private volatile Provider<GalleryCommunicateViewModel_AssistedFactory> galleryCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 61, the GalleryRepository.
       */
      private volatile Provider<GalleryRepository> provideGalleryRepoProvider;

      /**
       * Provider for id 60, the Gallery view-model factory.
       */
      private volatile Provider<GalleryViewModel_AssistedFactory> galleryViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 63, the HeaderRepository.
       */
      private volatile Provider<HeaderRepository> provideHeaderRepositoryProvider;

      /**
       * Provider for id 62, the Header view-model factory.
       */
      private volatile Provider<HeaderViewModel_AssistedFactory> headerViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 65, the HomeArrangementRepository. It is used by HomeProductArrangement
       * and ProductMainPage.
       */
      private volatile Provider<HomeArrangementRepository> provideHomeArrangementRepositoryProvider;

      /**
       * Provider for id 64, the HomeProductArrangement view-model factory.
       */
      private volatile Provider<HomeProductArrangementViewModel_AssistedFactory> homeProductArrangementViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 66, the LookAndFeel view-model factory.
       */
      private volatile Provider<LookAndFeelViewModel_AssistedFactory> lookAndFeelViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 67, a factory with no dependencies.
       */
      private volatile Provider<NavigationCommunicateViewModel_AssistedFactory> navigationCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 68, the NavigationItemName view-model factory.
       */
      private volatile Provider<NavigationItemNameViewModel_AssistedFactory> navigationItemNameViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 69, a factory with no dependencies.
       */
      private volatile Provider<NavigationItemTypeViewModel_AssistedFactory> navigationItemTypeViewModel_AssistedFactoryProvider;

      /**
       * Takes the same three providers, in the same order, as ChooseFont.
       */
      private FontViewModel_AssistedFactory getFontViewModel_AssistedFactory() {
        return FontViewModel_AssistedFactory_Factory.newInstance(getLookAndFeelRepositoryProvider(), getBusinessAndWebIdProvider(), getAnalyticsUtilsProvider());
      }

      /**
       * Builds a new FooterRepository over the shared client and UserUtil.
       */
      private FooterRepository getFooterRepository() {
        return RepoModule_ProvideFooterRepositoryFactory.provideFooterRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Takes business-and-web-id, router and footer repository providers. Router comes second
       * here.
       */
      private FooterColumnViewModel_AssistedFactory getFooterColumnViewModel_AssistedFactory() {
        return FooterColumnViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), getFooterRepositoryProvider());
      }

      /**
       * The only dependency is the application Router provider, so this factory touches no
       * repository.
       */
      private FooterEditColumnViewModel_AssistedFactory getFooterEditColumnViewModel_AssistedFactory() {
        return FooterEditColumnViewModel_AssistedFactory_Factory.newInstance(DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      /**
       * Takes business-and-web-id, footer repository, router and subscription manager providers.
       */
      private FooterViewModel_AssistedFactory getFooterViewModel_AssistedFactory() {
        return FooterViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getFooterRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      /**
       * Builds a new GalleryRepository over the shared client and UserUtil.
       */
      private GalleryRepository getGalleryRepository() {
        return RepoModule_ProvideGalleryRepoFactory.provideGalleryRepo(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Takes seven providers, including image upload, titles repository and router alongside the
       * gallery repository.
       */
      private GalleryViewModel_AssistedFactory getGalleryViewModel_AssistedFactory() {
        return GalleryViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getGalleryRepositoryProvider(), getAnalyticsUtilsProvider(), getImageUploadManagerProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(), getTitlesRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      /**
       * Builds a new HeaderRepository over the shared client and UserUtil.
       */
      private HeaderRepository getHeaderRepository() {
        return RepoModule_ProvideHeaderRepositoryFactory.provideHeaderRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Takes seven providers. Besides its own repository, it reads the basic and look-and-feel
       * repositories and the context scope.
       */
      private HeaderViewModel_AssistedFactory getHeaderViewModel_AssistedFactory() {
        return HeaderViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getHeaderRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), getBasicRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContextProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(), getLookAndFeelRepositoryProvider());
      }

      /**
       * Builds a new HomeArrangementRepository over the shared client and UserUtil.
       */
      private HomeArrangementRepository getHomeArrangementRepository() {
        return RepoModule_ProvideHomeArrangementRepositoryFactory.provideHomeArrangementRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Takes business-and-web-id, home arrangement repository and router providers.
       */
      private HomeProductArrangementViewModel_AssistedFactory getHomeProductArrangementViewModel_AssistedFactory() {
        return HomeProductArrangementViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getHomeArrangementRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      /**
       * Takes eight providers, five of them application singletons: UserUtil, router, deeplink
       * helper, session cache and subscription manager.
       */
      private LookAndFeelViewModel_AssistedFactory getLookAndFeelViewModel_AssistedFactory() {
        return LookAndFeelViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getLookAndFeelRepositoryProvider(), getAnalyticsUtilsProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCacheProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      /**
       * Takes business-and-web-id and the navigation repository.
       */
      private NavigationItemNameViewModel_AssistedFactory getNavigationItemNameViewModel_AssistedFactory() {
        return NavigationItemNameViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getNavigationRepositoryProvider());
      }

      /**
       * Provider for id 52. get0 builds this factory with no arguments.
       */
      private Provider<FontCommunicateViewModel_AssistedFactory> getFontCommunicateViewModel_AssistedFactoryProvider() {
        Object local = fontCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(52);
          fontCommunicateViewModel_AssistedFactoryProvider = (Provider<FontCommunicateViewModel_AssistedFactory>) local;
        }
        return (Provider<FontCommunicateViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 53.
       */
      private Provider<FontViewModel_AssistedFactory> getFontViewModel_AssistedFactoryProvider() {
        Object local = fontViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(53);
          fontViewModel_AssistedFactoryProvider = (Provider<FontViewModel_AssistedFactory>) local;
        }
        return (Provider<FontViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 55.
       */
      private Provider<FooterRepository> getFooterRepositoryProvider() {
        Object local = provideFooterRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(55);
          provideFooterRepositoryProvider = (Provider<FooterRepository>) local;
        }
        return (Provider<FooterRepository>) local;
      }

      /**
       * Provider for id 54.
       */
      private Provider<FooterColumnViewModel_AssistedFactory> getFooterColumnViewModel_AssistedFactoryProvider() {
        Object local = footerColumnViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(54);
          footerColumnViewModel_AssistedFactoryProvider = (Provider<FooterColumnViewModel_AssistedFactory>) local;
        }
        return (Provider<FooterColumnViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 56. It uses a no-argument factory.
       */
      private Provider<FooterCommunicateViewModel_AssistedFactory> getFooterCommunicateViewModel_AssistedFactoryProvider() {
        Object local = footerCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(56);
          footerCommunicateViewModel_AssistedFactoryProvider = (Provider<FooterCommunicateViewModel_AssistedFactory>) local;
        }
        return (Provider<FooterCommunicateViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 57.
       */
      private Provider<FooterEditColumnViewModel_AssistedFactory> getFooterEditColumnViewModel_AssistedFactoryProvider() {
        Object local = footerEditColumnViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(57);
          footerEditColumnViewModel_AssistedFactoryProvider = (Provider<FooterEditColumnViewModel_AssistedFactory>) local;
        }
        return (Provider<FooterEditColumnViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 58.
       */
      private Provider<FooterViewModel_AssistedFactory> getFooterViewModel_AssistedFactoryProvider() {
        Object local = footerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(58);
          footerViewModel_AssistedFactoryProvider = (Provider<FooterViewModel_AssistedFactory>) local;
        }
        return (Provider<FooterViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 59. It uses a no-argument factory.
       */
      private Provider<GalleryCommunicateViewModel_AssistedFactory> getGalleryCommunicateViewModel_AssistedFactoryProvider() {
        Object local = galleryCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(59);
          galleryCommunicateViewModel_AssistedFactoryProvider = (Provider<GalleryCommunicateViewModel_AssistedFactory>) local;
        }
        return (Provider<GalleryCommunicateViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 61.
       */
      private Provider<GalleryRepository> getGalleryRepositoryProvider() {
        Object local = provideGalleryRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(61);
          provideGalleryRepoProvider = (Provider<GalleryRepository>) local;
        }
        return (Provider<GalleryRepository>) local;
      }

      /**
       * Provider for id 60.
       */
      private Provider<GalleryViewModel_AssistedFactory> getGalleryViewModel_AssistedFactoryProvider() {
        Object local = galleryViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(60);
          galleryViewModel_AssistedFactoryProvider = (Provider<GalleryViewModel_AssistedFactory>) local;
        }
        return (Provider<GalleryViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 63.
       */
      private Provider<HeaderRepository> getHeaderRepositoryProvider() {
        Object local = provideHeaderRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(63);
          provideHeaderRepositoryProvider = (Provider<HeaderRepository>) local;
        }
        return (Provider<HeaderRepository>) local;
      }

      /**
       * Provider for id 62.
       */
      private Provider<HeaderViewModel_AssistedFactory> getHeaderViewModel_AssistedFactoryProvider() {
        Object local = headerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(62);
          headerViewModel_AssistedFactoryProvider = (Provider<HeaderViewModel_AssistedFactory>) local;
        }
        return (Provider<HeaderViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 65.
       */
      private Provider<HomeArrangementRepository> getHomeArrangementRepositoryProvider() {
        Object local = provideHomeArrangementRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(65);
          provideHomeArrangementRepositoryProvider = (Provider<HomeArrangementRepository>) local;
        }
        return (Provider<HomeArrangementRepository>) local;
      }

      /**
       * Provider for id 64.
       */
      private Provider<HomeProductArrangementViewModel_AssistedFactory> getHomeProductArrangementViewModel_AssistedFactoryProvider(
          ) {
        Object local = homeProductArrangementViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(64);
          homeProductArrangementViewModel_AssistedFactoryProvider = (Provider<HomeProductArrangementViewModel_AssistedFactory>) local;
        }
        return (Provider<HomeProductArrangementViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 66.
       */
      private Provider<LookAndFeelViewModel_AssistedFactory> getLookAndFeelViewModel_AssistedFactoryProvider(
          ) {
        Object local = lookAndFeelViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(66);
          lookAndFeelViewModel_AssistedFactoryProvider = (Provider<LookAndFeelViewModel_AssistedFactory>) local;
        }
        return (Provider<LookAndFeelViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 67. It uses a no-argument factory.
       */
      private Provider<NavigationCommunicateViewModel_AssistedFactory> getNavigationCommunicateViewModel_AssistedFactoryProvider(
          ) {
        Object local = navigationCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(67);
          navigationCommunicateViewModel_AssistedFactoryProvider = (Provider<NavigationCommunicateViewModel_AssistedFactory>) local;
        }
        return (Provider<NavigationCommunicateViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 68.
       */
      private Provider<NavigationItemNameViewModel_AssistedFactory> getNavigationItemNameViewModel_AssistedFactoryProvider(
          ) {
        Object local = navigationItemNameViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(68);
          navigationItemNameViewModel_AssistedFactoryProvider = (Provider<NavigationItemNameViewModel_AssistedFactory>) local;
        }
        return (Provider<NavigationItemNameViewModel_AssistedFactory>) local;
      }

      /**
       * Provider for id 69. It uses a no-argument factory.
       */
      private Provider<NavigationItemTypeViewModel_AssistedFactory> getNavigationItemTypeViewModel_AssistedFactoryProvider(
          ) {
        Object local = navigationItemTypeViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(69);
          navigationItemTypeViewModel_AssistedFactoryProvider = (Provider<NavigationItemTypeViewModel_AssistedFactory>) local;
        }
        return (Provider<NavigationItemTypeViewModel_AssistedFactory>) local;
      }

      // Ids 70 to 87: the navigation to pick-up location bindings, built the same way as the getters above.
      private volatile Provider<NavigationSingleItemViewModel_AssistedFactory> navigationSingleItemViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 71, the Navigation view-model factory.
       */
      private volatile Provider<NavigationViewModel_AssistedFactory> navigationViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 72, the Onboarding view-model factory.
       */
      private volatile Provider<OnboardingViewModel_AssistedFactory> onboardingViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 73, the StaticListRepository.
       */
      private volatile Provider<StaticListRepository> provideStaticListRepoProvider;

      /**
       * Provider for id 74, the CurrencyRepository. In the shown code only Onboarding uses it.
       */
      private volatile Provider<CurrencyRepository> provideCurrencyRepositoryProvider;

      /**
       * Provider for id 75, the OperatingTime view-model factory.
       */
      private volatile Provider<OperatingTimeViewModel_AssistedFactory> operatingTimeViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 76, the OperatingRepository.
       */
      private volatile Provider<OperatingRepository> provideOperatingRepoProvider;

      /**
       * Provider for id 77, a factory with no dependencies.
       */
      private volatile Provider<PagesCommunicateViewModel_AssistedFactory> pagesCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 78, the Pages view-model factory.
       */
      private volatile Provider<PagesViewModel_AssistedFactory> pagesViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 79, a factory with no dependencies.
       */
      private volatile Provider<PaymentOnboardingCommunicateViewModel_AssistedFactory> paymentOnboardingCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 80, the PaymentOnboarding view-model factory.
       */
      private volatile Provider<PaymentOnboardingViewModel_AssistedFactory> paymentOnboardingViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 81, the PaymentRepository. It is used by PaymentOnboarding and Payments.
       */
      private volatile Provider<PaymentRepository> providePaymentRepositoryProvider;

      /**
       * Provider for id 82, the Payments view-model factory.
       */
      private volatile Provider<PaymentsViewModel_AssistedFactory> paymentsViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 83, the PickAddress view-model factory.
       */
      private volatile Provider<PickAddressViewModel_AssistedFactory> pickAddressViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 84, the PickLocation view-model factory.
       */
      private volatile Provider<PickLocationViewModel_AssistedFactory> pickLocationViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 85, the PickUpAddress view-model factory.
       */
      private volatile Provider<PickUpAddressViewModel_AssistedFactory> pickUpAddressViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 87, the PickUpLocationRepository. It is used by PickUpEditAddress and
       * ShippingPricingList.
       */
      private volatile Provider<PickUpLocationRepository> providePickUpLocationRepositoryProvider;

      /**
       * Needs three repository providers, product, pages and category, alongside
       * business-and-web-id.
       */
      private NavigationSingleItemViewModel_AssistedFactory getNavigationSingleItemViewModel_AssistedFactory() {
        return NavigationSingleItemViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getProductRepositoryProvider(),
            getPagesRepositoryProvider(),
            getCategoryRepositoryProvider());
      }

      /**
       * Provider for id 70, the first id of the range the comment above describes.
       */
      private Provider<NavigationSingleItemViewModel_AssistedFactory> getNavigationSingleItemViewModel_AssistedFactoryProvider() {
        Provider<NavigationSingleItemViewModel_AssistedFactory> local = this.navigationSingleItemViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(70);
          this.navigationSingleItemViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, navigation repository, subscription manager and router
       * providers.
       */
      private NavigationViewModel_AssistedFactory getNavigationViewModel_AssistedFactory() {
        return NavigationViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getNavigationRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      /**
       * Provider for id 71.
       */
      private Provider<NavigationViewModel_AssistedFactory> getNavigationViewModel_AssistedFactoryProvider() {
        Provider<NavigationViewModel_AssistedFactory> local = this.navigationViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(71);
          this.navigationViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes no business-and-web-id. It receives shared preferences, UserUtil, basic and static
       * list repositories, analytics, the context scope and the currency repository.
       */
      private OnboardingViewModel_AssistedFactory getOnboardingViewModel_AssistedFactory() {
        return OnboardingViewModel_AssistedFactory_Factory.newInstance(DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(),
            getBasicRepositoryProvider(),
            getStaticListRepositoryProvider(),
            getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContextProvider(),
            getCurrencyRepositoryProvider());
      }

      /**
       * Provider for id 72.
       */
      private Provider<OnboardingViewModel_AssistedFactory> getOnboardingViewModel_AssistedFactoryProvider() {
        Provider<OnboardingViewModel_AssistedFactory> local = this.onboardingViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(72);
          this.onboardingViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Unlike the other repository getters, this one passes UserUtil and Moshi to RepoModule,
       * with no RetrofitClient. BusinessTypeFragment injection calls it directly.
       */
      private StaticListRepository getStaticListRepository() {
        return RepoModule_ProvideStaticListRepoFactory.provideStaticListRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getMoshi());
      }

      /**
       * Provider for id 73.
       */
      private Provider<StaticListRepository> getStaticListRepositoryProvider() {
        Provider<StaticListRepository> local = this.provideStaticListRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(73);
          this.provideStaticListRepoProvider = local;
        }
        return local;
      }

      /**
       * Builds a new CurrencyRepository over the shared client and UserUtil.
       */
      private CurrencyRepository getCurrencyRepository() {
        return RepoModule_ProvideCurrencyRepositoryFactory.provideCurrencyRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 74.
       */
      private Provider<CurrencyRepository> getCurrencyRepositoryProvider() {
        Provider<CurrencyRepository> local = this.provideCurrencyRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(74);
          this.provideCurrencyRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, operating repository, analytics and titles repository
       * providers.
       */
      private OperatingTimeViewModel_AssistedFactory getOperatingTimeViewModel_AssistedFactory() {
        return OperatingTimeViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getOperatingRepositoryProvider(),
            getAnalyticsUtilsProvider(),
            getTitlesRepositoryProvider());
      }

      /**
       * Provider for id 75.
       */
      private Provider<OperatingTimeViewModel_AssistedFactory> getOperatingTimeViewModel_AssistedFactoryProvider() {
        Provider<OperatingTimeViewModel_AssistedFactory> local = this.operatingTimeViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(75);
          this.operatingTimeViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new OperatingRepository over the shared client and UserUtil.
       */
      private OperatingRepository getOperatingRepository() {
        return RepoModule_ProvideOperatingRepoFactory.provideOperatingRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 76.
       */
      private Provider<OperatingRepository> getOperatingRepositoryProvider() {
        Provider<OperatingRepository> local = this.provideOperatingRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(76);
          this.provideOperatingRepoProvider = local;
        }
        return local;
      }

      /**
       * Provider for id 77. get0 builds this factory with no arguments.
       */
      private Provider<PagesCommunicateViewModel_AssistedFactory> getPagesCommunicateViewModel_AssistedFactoryProvider() {
        Provider<PagesCommunicateViewModel_AssistedFactory> local = this.pagesCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(77);
          this.pagesCommunicateViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, pages repository, subscription manager and router providers.
       */
      private PagesViewModel_AssistedFactory getPagesViewModel_AssistedFactory() {
        return PagesViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getPagesRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      /**
       * Provider for id 78.
       */
      private Provider<PagesViewModel_AssistedFactory> getPagesViewModel_AssistedFactoryProvider() {
        Provider<PagesViewModel_AssistedFactory> local = this.pagesViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(78);
          this.pagesViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Provider for id 79. It uses a no-argument factory.
       */
      private Provider<PaymentOnboardingCommunicateViewModel_AssistedFactory> getPaymentOnboardingCommunicateViewModel_AssistedFactoryProvider() {
        Provider<PaymentOnboardingCommunicateViewModel_AssistedFactory> local = this.paymentOnboardingCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(79);
          this.paymentOnboardingCommunicateViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, payment repository and router providers.
       */
      private PaymentOnboardingViewModel_AssistedFactory getPaymentOnboardingViewModel_AssistedFactory() {
        return PaymentOnboardingViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getPaymentRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      /**
       * Provider for id 80.
       */
      private Provider<PaymentOnboardingViewModel_AssistedFactory> getPaymentOnboardingViewModel_AssistedFactoryProvider() {
        Provider<PaymentOnboardingViewModel_AssistedFactory> local = this.paymentOnboardingViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(80);
          this.paymentOnboardingViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new PaymentRepository over the shared client and UserUtil.
       */
      private PaymentRepository getPaymentRepository() {
        return RepoModule_ProvidePaymentRepositoryFactory.providePaymentRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 81.
       */
      private Provider<PaymentRepository> getPaymentRepositoryProvider() {
        Provider<PaymentRepository> local = this.providePaymentRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(81);
          this.providePaymentRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Puts the payment repository provider first and business-and-web-id third, unlike most
       * factories, so keep this order when editing the call.
       */
      private PaymentsViewModel_AssistedFactory getPaymentsViewModel_AssistedFactory() {
        return PaymentsViewModel_AssistedFactory_Factory.newInstance(getPaymentRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            getBusinessAndWebIdProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      /**
       * Provider for id 82.
       */
      private Provider<PaymentsViewModel_AssistedFactory> getPaymentsViewModel_AssistedFactoryProvider() {
        Provider<PaymentsViewModel_AssistedFactory> local = this.paymentsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(82);
          this.paymentsViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes the same four providers as the Address factory.
       */
      private PickAddressViewModel_AssistedFactory getPickAddressViewModel_AssistedFactory() {
        return PickAddressViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getAddressRepositoryProvider(),
            getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider());
      }

      /**
       * Provider for id 83.
       */
      private Provider<PickAddressViewModel_AssistedFactory> getPickAddressViewModel_AssistedFactoryProvider() {
        Provider<PickAddressViewModel_AssistedFactory> local = this.pickAddressViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(83);
          this.pickAddressViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * The only dependency is the shared preferences provider.
       */
      private PickLocationViewModel_AssistedFactory getPickLocationViewModel_AssistedFactory() {
        return PickLocationViewModel_AssistedFactory_Factory.newInstance(DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider());
      }

      /**
       * Provider for id 84.
       */
      private Provider<PickLocationViewModel_AssistedFactory> getPickLocationViewModel_AssistedFactoryProvider() {
        Provider<PickLocationViewModel_AssistedFactory> local = this.pickLocationViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(84);
          this.pickLocationViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Reads the address repository (id 15), not the pick-up location repository, with the same
       * four providers as PickAddress.
       */
      private PickUpAddressViewModel_AssistedFactory getPickUpAddressViewModel_AssistedFactory() {
        return PickUpAddressViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getAddressRepositoryProvider(),
            getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider());
      }

      /**
       * Provider for id 85.
       */
      private Provider<PickUpAddressViewModel_AssistedFactory> getPickUpAddressViewModel_AssistedFactoryProvider() {
        Provider<PickUpAddressViewModel_AssistedFactory> local = this.pickUpAddressViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(85);
          this.pickUpAddressViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id and the pick-up location repository (id 87).
       */
      private PickUpEditAddressViewModel_AssistedFactory getPickUpEditAddressViewModel_AssistedFactory() {
        return PickUpEditAddressViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getPickUpLocationRepositoryProvider());
      }

      /**
       * Builds a new PickUpLocationRepository over the shared client and UserUtil.
       */
      private PickUpLocationRepository getPickUpLocationRepository() {
        return RepoModule_ProvidePickUpLocationRepositoryFactory.providePickUpLocationRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 87.
       */
      private Provider<PickUpLocationRepository> getPickUpLocationRepositoryProvider() {
        Provider<PickUpLocationRepository> local = this.providePickUpLocationRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(87);
          this.providePickUpLocationRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Provider for id 86, the PickUpEditAddress view-model factory.
       */
      private volatile Provider<PickUpEditAddressViewModel_AssistedFactory> pickUpEditAddressViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 88, a factory with no dependencies.
       */
      private volatile Provider<ProductCommunicateViewModel_AssistedFactory> productCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 89, a factory with no dependencies.
       */
      private volatile Provider<ProductCustomisationListViewModel_AssistedFactory> productCustomisationListViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 90, a factory with no dependencies.
       */
      private volatile Provider<ProductCustomisationViewModel_AssistedFactory> productCustomisationViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 91, a factory with no dependencies.
       */
      private volatile Provider<ProductDescriptionEditViewModel_AssistedFactory> productDescriptionEditViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 92, the ProductMainPage view-model factory.
       */
      private volatile Provider<ProductMainPageViewModel_AssistedFactory> productMainPageViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 93, the Profile view-model factory.
       */
      private volatile Provider<ProfileViewModel_AssistedFactory> profileViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 96, the PurchaseRepository. It is used by PurchaseDetail and Purchase.
       */
      private volatile Provider<PurchaseRepository> providePurchaseRepositoryProvider;

      /**
       * Provider for id 100, the SearchRepository. It is the first binding in the second block of
       * ids.
       */
      private volatile Provider<SearchRepository> provideSearchRepositoryProvider;

      /**
       * Provider for id 94, a factory with no dependencies.
       */
      private volatile Provider<PurchaseCommunicateViewModel_AssistedFactory> purchaseCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 95, the PurchaseDetail view-model factory.
       */
      private volatile Provider<PurchaseDetailViewModel_AssistedFactory> purchaseDetailViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 97, the Purchase view-model factory.
       */
      private volatile Provider<PurchaseViewModel_AssistedFactory> purchaseViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 98, the SaveDomain view-model factory.
       */
      private volatile Provider<SaveDomainViewModel_AssistedFactory> saveDomainViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 99, the Search view-model factory and the last id handled by get0.
       */
      private volatile Provider<SearchViewModel_AssistedFactory> searchViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 101, the ShippingCountry view-model factory.
       */
      private volatile Provider<ShippingCountryViewModel_AssistedFactory> shippingCountryViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 102, the ShippingPricingList view-model factory.
       */
      private volatile Provider<ShippingPricingListViewModel_AssistedFactory> shippingPricingListViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 103, the ShippingZoneName view-model factory.
       */
      private volatile Provider<ShippingZoneNameViewModel_AssistedFactory> shippingZoneNameViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 104, the ShippingZoneType view-model factory.
       */
      private volatile Provider<ShippingZoneTypeViewModel_AssistedFactory> shippingZoneTypeViewModel_AssistedFactoryProvider;

      // The provider getters below lazily create a SwitchingProvider for their binding id and cache it.
      private Provider<PickUpEditAddressViewModel_AssistedFactory> getPickUpEditAddressViewModel_AssistedFactoryProvider() {
        // The local has the same name as the field. Only the writes prefixed with this. reach the
        // field.
        Provider<PickUpEditAddressViewModel_AssistedFactory> pickUpEditAddressViewModel_AssistedFactoryProvider = this.pickUpEditAddressViewModel_AssistedFactoryProvider;
        if (pickUpEditAddressViewModel_AssistedFactoryProvider == null) {
          pickUpEditAddressViewModel_AssistedFactoryProvider = new SwitchingProvider<>(86);
          this.pickUpEditAddressViewModel_AssistedFactoryProvider = pickUpEditAddressViewModel_AssistedFactoryProvider;
        }
        return pickUpEditAddressViewModel_AssistedFactoryProvider;
      }

      /**
       * Provider for id 88. It uses a no-argument factory.
       */
      private Provider<ProductCommunicateViewModel_AssistedFactory> getProductCommunicateViewModel_AssistedFactoryProvider() {
        Provider<ProductCommunicateViewModel_AssistedFactory> productCommunicateViewModel_AssistedFactoryProvider = this.productCommunicateViewModel_AssistedFactoryProvider;
        if (productCommunicateViewModel_AssistedFactoryProvider == null) {
          productCommunicateViewModel_AssistedFactoryProvider = new SwitchingProvider<>(88);
          this.productCommunicateViewModel_AssistedFactoryProvider = productCommunicateViewModel_AssistedFactoryProvider;
        }
        return productCommunicateViewModel_AssistedFactoryProvider;
      }

      /**
       * Provider for id 89. It uses a no-argument factory.
       */
      private Provider<ProductCustomisationListViewModel_AssistedFactory> getProductCustomisationListViewModel_AssistedFactoryProvider() {
        Provider<ProductCustomisationListViewModel_AssistedFactory> productCustomisationListViewModel_AssistedFactoryProvider = this.productCustomisationListViewModel_AssistedFactoryProvider;
        if (productCustomisationListViewModel_AssistedFactoryProvider == null) {
          productCustomisationListViewModel_AssistedFactoryProvider = new SwitchingProvider<>(89);
          this.productCustomisationListViewModel_AssistedFactoryProvider = productCustomisationListViewModel_AssistedFactoryProvider;
        }
        return productCustomisationListViewModel_AssistedFactoryProvider;
      }

      /**
       * Provider for id 90. It uses a no-argument factory.
       */
      private Provider<ProductCustomisationViewModel_AssistedFactory> getProductCustomisationViewModel_AssistedFactoryProvider() {
        Provider<ProductCustomisationViewModel_AssistedFactory> productCustomisationViewModel_AssistedFactoryProvider = this.productCustomisationViewModel_AssistedFactoryProvider;
        if (productCustomisationViewModel_AssistedFactoryProvider == null) {
          productCustomisationViewModel_AssistedFactoryProvider = new SwitchingProvider<>(90);
          this.productCustomisationViewModel_AssistedFactoryProvider = productCustomisationViewModel_AssistedFactoryProvider;
        }
        return productCustomisationViewModel_AssistedFactoryProvider;
      }

      /**
       * Provider for id 91. It uses a no-argument factory.
       */
      private Provider<ProductDescriptionEditViewModel_AssistedFactory> getProductDescriptionEditViewModel_AssistedFactoryProvider() {
        Provider<ProductDescriptionEditViewModel_AssistedFactory> productDescriptionEditViewModel_AssistedFactoryProvider = this.productDescriptionEditViewModel_AssistedFactoryProvider;
        if (productDescriptionEditViewModel_AssistedFactoryProvider == null) {
          productDescriptionEditViewModel_AssistedFactoryProvider = new SwitchingProvider<>(91);
          this.productDescriptionEditViewModel_AssistedFactoryProvider = productDescriptionEditViewModel_AssistedFactoryProvider;
        }
        return productDescriptionEditViewModel_AssistedFactoryProvider;
      }

      /**
       * Takes six providers: business-and-web-id, titles, look-and-feel and home arrangement
       * repositories, the router and the deeplink helper.
       */
      private ProductMainPageViewModel_AssistedFactory getProductMainPageViewModel_AssistedFactory() {
        return ProductMainPageViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getTitlesRepositoryProvider(), getLookAndFeelRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            getHomeArrangementRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider());
      }

      /**
       * Provider for id 92.
       */
      private Provider<ProductMainPageViewModel_AssistedFactory> getProductMainPageViewModel_AssistedFactoryProvider() {
        Provider<ProductMainPageViewModel_AssistedFactory> productMainPageViewModel_AssistedFactoryProvider = this.productMainPageViewModel_AssistedFactoryProvider;
        if (productMainPageViewModel_AssistedFactoryProvider == null) {
          productMainPageViewModel_AssistedFactoryProvider = new SwitchingProvider<>(92);
          this.productMainPageViewModel_AssistedFactoryProvider = productMainPageViewModel_AssistedFactoryProvider;
        }
        return productMainPageViewModel_AssistedFactoryProvider;
      }

      /**
       * Takes no business-and-web-id. It uses the business-agnostic analytics (id 25) with shared
       * preferences, UserUtil, membership repository, subscription manager and router.
       */
      private ProfileViewModel_AssistedFactory getProfileViewModel_AssistedFactory() {
        return ProfileViewModel_AssistedFactory_Factory.newInstance(DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(),
            getMembershipRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            getBusinessAgnosticAnalyticsAnalyticsUtilsProvider());
      }

      /**
       * Provider for id 93.
       */
      private Provider<ProfileViewModel_AssistedFactory> getProfileViewModel_AssistedFactoryProvider() {
        Provider<ProfileViewModel_AssistedFactory> profileViewModel_AssistedFactoryProvider = this.profileViewModel_AssistedFactoryProvider;
        if (profileViewModel_AssistedFactoryProvider == null) {
          profileViewModel_AssistedFactoryProvider = new SwitchingProvider<>(93);
          this.profileViewModel_AssistedFactoryProvider = profileViewModel_AssistedFactoryProvider;
        }
        return profileViewModel_AssistedFactoryProvider;
      }

      /**
       * Provider for id 94. It uses a no-argument factory.
       */
      private Provider<PurchaseCommunicateViewModel_AssistedFactory> getPurchaseCommunicateViewModel_AssistedFactoryProvider() {
        Provider<PurchaseCommunicateViewModel_AssistedFactory> purchaseCommunicateViewModel_AssistedFactoryProvider = this.purchaseCommunicateViewModel_AssistedFactoryProvider;
        if (purchaseCommunicateViewModel_AssistedFactoryProvider == null) {
          purchaseCommunicateViewModel_AssistedFactoryProvider = new SwitchingProvider<>(94);
          this.purchaseCommunicateViewModel_AssistedFactoryProvider = purchaseCommunicateViewModel_AssistedFactoryProvider;
        }
        return purchaseCommunicateViewModel_AssistedFactoryProvider;
      }

      /**
       * Builds a new PurchaseRepository over the shared client and UserUtil.
       */
      private PurchaseRepository getPurchaseRepository() {
        return RepoModule_ProvidePurchaseRepositoryFactory.providePurchaseRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 96.
       */
      private Provider<PurchaseRepository> getPurchaseRepositoryProvider() {
        Provider<PurchaseRepository> providePurchaseRepositoryProvider = this.providePurchaseRepositoryProvider;
        if (providePurchaseRepositoryProvider == null) {
          providePurchaseRepositoryProvider = new SwitchingProvider<>(96);
          this.providePurchaseRepositoryProvider = providePurchaseRepositoryProvider;
        }
        return providePurchaseRepositoryProvider;
      }

      /**
       * Takes business-and-web-id and the purchase repository.
       */
      private PurchaseDetailViewModel_AssistedFactory getPurchaseDetailViewModel_AssistedFactory() {
        return PurchaseDetailViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getPurchaseRepositoryProvider());
      }

      /**
       * Provider for id 95.
       */
      private Provider<PurchaseDetailViewModel_AssistedFactory> getPurchaseDetailViewModel_AssistedFactoryProvider() {
        Provider<PurchaseDetailViewModel_AssistedFactory> purchaseDetailViewModel_AssistedFactoryProvider = this.purchaseDetailViewModel_AssistedFactoryProvider;
        if (purchaseDetailViewModel_AssistedFactoryProvider == null) {
          purchaseDetailViewModel_AssistedFactoryProvider = new SwitchingProvider<>(95);
          this.purchaseDetailViewModel_AssistedFactoryProvider = purchaseDetailViewModel_AssistedFactoryProvider;
        }
        return purchaseDetailViewModel_AssistedFactoryProvider;
      }

      /**
       * Takes business-and-web-id, purchase repository and deeplink helper providers.
       */
      private PurchaseViewModel_AssistedFactory getPurchaseViewModel_AssistedFactory() {
        return PurchaseViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getPurchaseRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider());
      }

      /**
       * Provider for id 97.
       */
      private Provider<PurchaseViewModel_AssistedFactory> getPurchaseViewModel_AssistedFactoryProvider() {
        Provider<PurchaseViewModel_AssistedFactory> purchaseViewModel_AssistedFactoryProvider = this.purchaseViewModel_AssistedFactoryProvider;
        if (purchaseViewModel_AssistedFactoryProvider == null) {
          purchaseViewModel_AssistedFactoryProvider = new SwitchingProvider<>(97);
          this.purchaseViewModel_AssistedFactoryProvider = purchaseViewModel_AssistedFactoryProvider;
        }
        return purchaseViewModel_AssistedFactoryProvider;
      }

      /**
       * Takes business-and-web-id and the look-and-feel repository, not the domain repository.
       */
      private SaveDomainViewModel_AssistedFactory getSaveDomainViewModel_AssistedFactory() {
        return SaveDomainViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getLookAndFeelRepositoryProvider());
      }

      /**
       * Provider for id 98.
       */
      private Provider<SaveDomainViewModel_AssistedFactory> getSaveDomainViewModel_AssistedFactoryProvider() {
        Provider<SaveDomainViewModel_AssistedFactory> saveDomainViewModel_AssistedFactoryProvider = this.saveDomainViewModel_AssistedFactoryProvider;
        if (saveDomainViewModel_AssistedFactoryProvider == null) {
          saveDomainViewModel_AssistedFactoryProvider = new SwitchingProvider<>(98);
          this.saveDomainViewModel_AssistedFactoryProvider = saveDomainViewModel_AssistedFactoryProvider;
        }
        return saveDomainViewModel_AssistedFactoryProvider;
      }

      /**
       * Builds a new SearchRepository over the shared client and UserUtil.
       */
      private SearchRepository getSearchRepository() {
        return RepoModule_ProvideSearchRepositoryFactory.provideSearchRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 100. Because 100 / 100 is 1, its get() is answered by get1 rather than
       * get0.
       */
      private Provider<SearchRepository> getSearchRepositoryProvider() {
        Provider<SearchRepository> provideSearchRepositoryProvider = this.provideSearchRepositoryProvider;
        if (provideSearchRepositoryProvider == null) {
          provideSearchRepositoryProvider = new SwitchingProvider<>(100);
          this.provideSearchRepositoryProvider = provideSearchRepositoryProvider;
        }
        return provideSearchRepositoryProvider;
      }

      /**
       * Starts with the business id provider (id 4) instead of business-and-web-id. It also takes
       * search repository, router, session cache, subscription manager and analytics providers.
       */
      private SearchViewModel_AssistedFactory getSearchViewModel_AssistedFactory() {
        return SearchViewModel_AssistedFactory_Factory.newInstance(getOptionalBusinessIdLongProvider(),
            getSearchRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCacheProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            getAnalyticsUtilsProvider());
      }

      /**
       * Provider for id 99.
       */
      private Provider<SearchViewModel_AssistedFactory> getSearchViewModel_AssistedFactoryProvider() {
        Provider<SearchViewModel_AssistedFactory> searchViewModel_AssistedFactoryProvider = this.searchViewModel_AssistedFactoryProvider;
        if (searchViewModel_AssistedFactoryProvider == null) {
          searchViewModel_AssistedFactoryProvider = new SwitchingProvider<>(99);
          this.searchViewModel_AssistedFactoryProvider = searchViewModel_AssistedFactoryProvider;
        }
        return searchViewModel_AssistedFactoryProvider;
      }

      /**
       * Takes business-and-web-id and the shipping zone repository.
       */
      private ShippingCountryViewModel_AssistedFactory getShippingCountryViewModel_AssistedFactory() {
        return ShippingCountryViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getShippingZoneRepositoryProvider());
      }

      /**
       * Provider for id 101.
       */
      private Provider<ShippingCountryViewModel_AssistedFactory> getShippingCountryViewModel_AssistedFactoryProvider() {
        Provider<ShippingCountryViewModel_AssistedFactory> shippingCountryViewModel_AssistedFactoryProvider = this.shippingCountryViewModel_AssistedFactoryProvider;
        if (shippingCountryViewModel_AssistedFactoryProvider == null) {
          shippingCountryViewModel_AssistedFactoryProvider = new SwitchingProvider<>(101);
          this.shippingCountryViewModel_AssistedFactoryProvider = shippingCountryViewModel_AssistedFactoryProvider;
        }
        return shippingCountryViewModel_AssistedFactoryProvider;
      }

      /**
       * The only shipping factory with more than two providers. It adds the look-and-feel and
       * pick-up location repositories.
       */
      private ShippingPricingListViewModel_AssistedFactory getShippingPricingListViewModel_AssistedFactory() {
        return ShippingPricingListViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getShippingZoneRepositoryProvider(), getLookAndFeelRepositoryProvider(),
            getPickUpLocationRepositoryProvider());
      }

      /**
       * Provider for id 102.
       */
      private Provider<ShippingPricingListViewModel_AssistedFactory> getShippingPricingListViewModel_AssistedFactoryProvider() {
        Provider<ShippingPricingListViewModel_AssistedFactory> shippingPricingListViewModel_AssistedFactoryProvider = this.shippingPricingListViewModel_AssistedFactoryProvider;
        if (shippingPricingListViewModel_AssistedFactoryProvider == null) {
          shippingPricingListViewModel_AssistedFactoryProvider = new SwitchingProvider<>(102);
          this.shippingPricingListViewModel_AssistedFactoryProvider = shippingPricingListViewModel_AssistedFactoryProvider;
        }
        return shippingPricingListViewModel_AssistedFactoryProvider;
      }

      /**
       * Takes business-and-web-id and the shipping zone repository.
       */
      private ShippingZoneNameViewModel_AssistedFactory getShippingZoneNameViewModel_AssistedFactory() {
        return ShippingZoneNameViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getShippingZoneRepositoryProvider());
      }

      /**
       * Provider for id 103.
       */
      private Provider<ShippingZoneNameViewModel_AssistedFactory> getShippingZoneNameViewModel_AssistedFactoryProvider() {
        Provider<ShippingZoneNameViewModel_AssistedFactory> shippingZoneNameViewModel_AssistedFactoryProvider = this.shippingZoneNameViewModel_AssistedFactoryProvider;
        if (shippingZoneNameViewModel_AssistedFactoryProvider == null) {
          shippingZoneNameViewModel_AssistedFactoryProvider = new SwitchingProvider<>(103);
          this.shippingZoneNameViewModel_AssistedFactoryProvider = shippingZoneNameViewModel_AssistedFactoryProvider;
        }
        return shippingZoneNameViewModel_AssistedFactoryProvider;
      }

      /**
       * Takes business-and-web-id and the shipping zone repository.
       */
      private ShippingZoneTypeViewModel_AssistedFactory getShippingZoneTypeViewModel_AssistedFactory() {
        return ShippingZoneTypeViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getShippingZoneRepositoryProvider());
      }

      /**
       * Provider for id 104.
       */
      private Provider<ShippingZoneTypeViewModel_AssistedFactory> getShippingZoneTypeViewModel_AssistedFactoryProvider() {
        Provider<ShippingZoneTypeViewModel_AssistedFactory> shippingZoneTypeViewModel_AssistedFactoryProvider = this.shippingZoneTypeViewModel_AssistedFactoryProvider;
        if (shippingZoneTypeViewModel_AssistedFactoryProvider == null) {
          shippingZoneTypeViewModel_AssistedFactoryProvider = new SwitchingProvider<>(104);
          this.shippingZoneTypeViewModel_AssistedFactoryProvider = shippingZoneTypeViewModel_AssistedFactoryProvider;
        }
        return shippingZoneTypeViewModel_AssistedFactoryProvider;
      }

      // Ids 105 to 118: the shipping zone to why-us bindings, built the same way as the getters above.
      private volatile Provider<ShippingZoneViewModel_AssistedFactory> shippingZoneViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 106, the Subscription view-model factory.
       */
      private volatile Provider<SubscriptionViewModel_AssistedFactory> subscriptionViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 107. Each get() returns a new BillingClient.Builder.
       */
      private volatile Provider<BillingClient.Builder> provideBillingClientBuilderProvider;

      /**
       * Provider for id 108, the BillingRepository.
       */
      private volatile Provider<BillingRepository> provideBillingRepositoryProvider;

      /**
       * Provider for id 109, the ThemePreview view-model factory.
       */
      private volatile Provider<ThemePreviewViewModel_AssistedFactory> themePreviewViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 110, the ThemeRepository. It is used by ThemePreview and Themes.
       */
      private volatile Provider<ThemeRepository> provideThemeRepositoryProvider;

      /**
       * Provider for id 111, a factory with no dependencies.
       */
      private volatile Provider<ThemesCommunicateViewModel_AssistedFactory> themesCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 112, the Themes view-model factory.
       */
      private volatile Provider<ThemesViewModel_AssistedFactory> themesViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 113, the UpdatesEdit view-model factory.
       */
      private volatile Provider<UpdatesEditViewModel_AssistedFactory> updatesEditViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 114, the UpdatesRepository.
       */
      private volatile Provider<UpdatesRepository> provideUpdatesRepoProvider;

      /**
       * Provider for id 115, the UpdatesList view-model factory.
       */
      private volatile Provider<UpdatesListViewModel_AssistedFactory> updatesListViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 116, a factory with no dependencies.
       */
      private volatile Provider<WhyUsCommunicateViewModel_AssistedFactory> whyUsCommunicateViewModel_AssistedFactoryProvider;

      /**
       * Provider for id 118, the WhyUsRepository and the highest id in use.
       */
      private volatile Provider<WhyUsRepository> provideWhyUsRepositoryProvider;

      /**
       * Takes business-and-web-id and the shipping zone repository.
       */
      private ShippingZoneViewModel_AssistedFactory getShippingZoneViewModel_AssistedFactory() {
        return ShippingZoneViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getShippingZoneRepositoryProvider());
      }

      /**
       * Provider for id 105.
       */
      private Provider<ShippingZoneViewModel_AssistedFactory> getShippingZoneViewModel_AssistedFactoryProvider() {
        Provider<ShippingZoneViewModel_AssistedFactory> local = this.shippingZoneViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(105);
          this.shippingZoneViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * The only factory that takes the Scope<Activity> provider, as the application's id 7. It
       * also takes the billing builder and billing repository, which no other factory here uses.
       */
      private SubscriptionViewModel_AssistedFactory getSubscriptionViewModel_AssistedFactory() {
        return SubscriptionViewModel_AssistedFactory_Factory.newInstance(DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            getBillingClientBuilderProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfActivityProvider(),
            getBillingRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      /**
       * Provider for id 106.
       */
      private Provider<SubscriptionViewModel_AssistedFactory> getSubscriptionViewModel_AssistedFactoryProvider() {
        Provider<SubscriptionViewModel_AssistedFactory> local = this.subscriptionViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(106);
          this.subscriptionViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new BillingClient.Builder through BillingModule over the application context
       * scope. Because it is unscoped, each provider get() yields a separate builder.
       */
      private BillingClient.Builder getBillingClientBuilder() {
        return BillingModule_ProvideBillingClientBuilderFactory.provideBillingClientBuilder(billingModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext());
      }

      /**
       * Provider for id 107.
       */
      private Provider<BillingClient.Builder> getBillingClientBuilderProvider() {
        Provider<BillingClient.Builder> local = this.provideBillingClientBuilderProvider;
        if (local == null) {
          local = new SwitchingProvider<>(107);
          this.provideBillingClientBuilderProvider = local;
        }
        return local;
      }

      /**
       * Builds a new BillingRepository over the shared client and UserUtil.
       */
      private BillingRepository getBillingRepository() {
        return RepoModule_ProvideBillingRepositoryFactory.provideBillingRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 108.
       */
      private Provider<BillingRepository> getBillingRepositoryProvider() {
        Provider<BillingRepository> local = this.provideBillingRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(108);
          this.provideBillingRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, theme repository, subscription manager and router providers.
       */
      private ThemePreviewViewModel_AssistedFactory getThemePreviewViewModel_AssistedFactory() {
        return ThemePreviewViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getThemeRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      /**
       * Provider for id 109.
       */
      private Provider<ThemePreviewViewModel_AssistedFactory> getThemePreviewViewModel_AssistedFactoryProvider() {
        Provider<ThemePreviewViewModel_AssistedFactory> local = this.themePreviewViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(109);
          this.themePreviewViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new ThemeRepository over the shared client and UserUtil.
       */
      private ThemeRepository getThemeRepository() {
        return RepoModule_ProvideThemeRepositoryFactory.provideThemeRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 110.
       */
      private Provider<ThemeRepository> getThemeRepositoryProvider() {
        Provider<ThemeRepository> local = this.provideThemeRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(110);
          this.provideThemeRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Provider for id 111. get1 builds this factory with no arguments.
       */
      private Provider<ThemesCommunicateViewModel_AssistedFactory> getThemesCommunicateViewModel_AssistedFactoryProvider() {
        Provider<ThemesCommunicateViewModel_AssistedFactory> local = this.themesCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(111);
          this.themesCommunicateViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes six providers, adding analytics and UserUtil to what ThemePreview uses.
       */
      private ThemesViewModel_AssistedFactory getThemesViewModel_AssistedFactory() {
        return ThemesViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getThemeRepositoryProvider(),
            getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider());
      }

      /**
       * Provider for id 112.
       */
      private Provider<ThemesViewModel_AssistedFactory> getThemesViewModel_AssistedFactoryProvider() {
        Provider<ThemesViewModel_AssistedFactory> local = this.themesViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(112);
          this.themesViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, updates repository, analytics and image upload manager
       * providers.
       */
      private UpdatesEditViewModel_AssistedFactory getUpdatesEditViewModel_AssistedFactory() {
        return UpdatesEditViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getUpdatesRepositoryProvider(),
            getAnalyticsUtilsProvider(),
            getImageUploadManagerProvider());
      }

      /**
       * Provider for id 113.
       */
      private Provider<UpdatesEditViewModel_AssistedFactory> getUpdatesEditViewModel_AssistedFactoryProvider() {
        Provider<UpdatesEditViewModel_AssistedFactory> local = this.updatesEditViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(113);
          this.updatesEditViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new UpdatesRepository over the shared client and UserUtil.
       */
      private UpdatesRepository getUpdatesRepository() {
        return RepoModule_ProvideUpdatesRepoFactory.provideUpdatesRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 114.
       */
      private Provider<UpdatesRepository> getUpdatesRepositoryProvider() {
        Provider<UpdatesRepository> local = this.provideUpdatesRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(114);
          this.provideUpdatesRepoProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, updates repository, analytics, titles repository and deeplink
       * helper providers.
       */
      private UpdatesListViewModel_AssistedFactory getUpdatesListViewModel_AssistedFactory() {
        return UpdatesListViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getUpdatesRepositoryProvider(),
            getAnalyticsUtilsProvider(),
            getTitlesRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider());
      }

      /**
       * Provider for id 115.
       */
      private Provider<UpdatesListViewModel_AssistedFactory> getUpdatesListViewModel_AssistedFactoryProvider() {
        Provider<UpdatesListViewModel_AssistedFactory> local = this.updatesListViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(115);
          this.updatesListViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Provider for id 116. It uses a no-argument factory.
       */
      private Provider<WhyUsCommunicateViewModel_AssistedFactory> getWhyUsCommunicateViewModel_AssistedFactoryProvider() {
        Provider<WhyUsCommunicateViewModel_AssistedFactory> local = this.whyUsCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(116);
          this.whyUsCommunicateViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes business-and-web-id, why-us repository, analytics and titles repository providers.
       */
      private WhyUsViewModel_AssistedFactory getWhyUsViewModel_AssistedFactory() {
        return WhyUsViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getWhyUsRepositoryProvider(),
            getAnalyticsUtilsProvider(),
            getTitlesRepositoryProvider());
      }

      /**
       * Provider for id 117.
       */
      private Provider<WhyUsViewModel_AssistedFactory> getWhyUsViewModel_AssistedFactoryProvider() {
        Provider<WhyUsViewModel_AssistedFactory> local = this.whyUsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(117);
          this.whyUsViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds a new WhyUsRepository over the shared client and UserUtil.
       */
      private WhyUsRepository getWhyUsRepository() {
        return RepoModule_ProvideWhyUsRepositoryFactory.provideWhyUsRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Provider for id 118.
       */
      private Provider<WhyUsRepository> getWhyUsRepositoryProvider() {
        Provider<WhyUsRepository> local = this.provideWhyUsRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(118);
          this.provideWhyUsRepositoryProvider = local;
        }
        return local;
      }
      /**
       * Set once in the constructor. getProvideFactory hands it to the activity-level view-model
       * factory.
       */
      private final Activity activity;

      /**
       * Builds a new map on every call, and both this activity's factory and each fragment's
       * factory call it. The getters it calls create any missing Provider objects, but no
       * view-model factory is built until a provider's get() runs.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf() {
        // The 79 passed to newMapBuilder matches the number of put calls. Each key is a view
        // model's fully qualified class name, and each value the Provider for its assisted
        // factory. The raw (Provider) casts let typed providers go into a map declared over
        // ViewModelAssistedFactory<? extends ViewModel>. Adding a view model means a new id, a new
        // switch case, a new put here and a larger count.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(79).put("com.obdatro.bayaandroid.features.about.AboutCommunicateViewModel", (Provider) getAboutCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.about.AboutSelectionViewModel", (Provider) getAboutSelectionViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.about.AboutViewModel", (Provider) getAboutViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.account.AccountViewModel", (Provider) getAccountViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel", (Provider) getAddNavigationViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.pages.AddPageViewModel", (Provider) getAddPageViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.address.AddressViewModel", (Provider) getAddressViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel", (Provider) getAllCategoriesViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.AllProductsListViewModel", (Provider) getAllProductsListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.basics.BasicInfoViewModel", (Provider) getBasicInfoViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.build.BuildViewModel", (Provider) getBuildViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.list.BusinessListViewModel", (Provider) getBusinessListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.categories.CategoryEditViewModel", (Provider) getCategoryEditViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.chat.ChatCommunicateViewModel", (Provider) getChatCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.chat.ChatListViewModel", (Provider) getChatListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.checkout.CheckoutViewModel", (Provider) getCheckoutViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.fonts.ChooseFontViewModel", (Provider) getChooseFontViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.savedomain.ConfirmDomainViewModel", (Provider) getConfirmDomainViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.contacts.ContactsViewModel", (Provider) getContactsViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.currency.CurrencyViewModel", (Provider) getCurrencyViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.chat.CustomerChatViewModel", (Provider) getCustomerChatViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.customerservice.viewmodel.CustomerServiceViewModel", (Provider) getCustomerServiceViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.savedomain.DomainDetailsViewModel", (Provider) getDomainDetailsViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel", (Provider) getDomainPurchaseViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.addblock.EditBlockViewModel", (Provider) getEditBlockViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel", (Provider) getEditCustomerProfileViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.EditProductViewModel", (Provider) getEditProductViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.EditShippingZoneViewModel", (Provider) getEditShippingZoneViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.fonts.FontCommunicateViewModel", (Provider) getFontCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.fonts.FontViewModel", (Provider) getFontViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.footer.FooterColumnViewModel", (Provider) getFooterColumnViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.footer.FooterCommunicateViewModel", (Provider) getFooterCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.footer.FooterEditColumnViewModel", (Provider) getFooterEditColumnViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.footer.FooterViewModel", (Provider) getFooterViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.gallery.GalleryCommunicateViewModel", (Provider) getGalleryCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.gallery.GalleryViewModel", (Provider) getGalleryViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.header.HeaderViewModel", (Provider) getHeaderViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementViewModel", (Provider) getHomeProductArrangementViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelViewModel", (Provider) getLookAndFeelViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel", (Provider) getNavigationCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel", (Provider) getNavigationItemNameViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeViewModel", (Provider) getNavigationItemTypeViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemViewModel", (Provider) getNavigationSingleItemViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.NavigationViewModel", (Provider) getNavigationViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel", (Provider) getOnboardingViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.operating.OperatingTimeViewModel", (Provider) getOperatingTimeViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.pages.PagesCommunicateViewModel", (Provider) getPagesCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.pages.PagesViewModel", (Provider) getPagesViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingCommunicateViewModel", (Provider) getPaymentOnboardingCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingViewModel", (Provider) getPaymentOnboardingViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.payments.PaymentsViewModel", (Provider) getPaymentsViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.address.PickAddressViewModel", (Provider) getPickAddressViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.locationpicker.PickLocationViewModel", (Provider) getPickLocationViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressViewModel", (Provider) getPickUpAddressViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressViewModel", (Provider) getPickUpEditAddressViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel", (Provider) getProductCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel", (Provider) getProductCustomisationListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel", (Provider) getProductCustomisationViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel", (Provider) getProductDescriptionEditViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.ProductMainPageViewModel", (Provider) getProductMainPageViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.profile.ProfileViewModel", (Provider) getProfileViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.purchase.PurchaseCommunicateViewModel", (Provider) getPurchaseCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.purchase.PurchaseDetailViewModel", (Provider) getPurchaseDetailViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.purchase.PurchaseViewModel", (Provider) getPurchaseViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.savedomain.SaveDomainViewModel", (Provider) getSaveDomainViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.search.SearchViewModel", (Provider) getSearchViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.country.ShippingCountryViewModel", (Provider) getShippingCountryViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel", (Provider) getShippingPricingListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameViewModel", (Provider) getShippingZoneNameViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeViewModel", (Provider) getShippingZoneTypeViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel", (Provider) getShippingZoneViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.subscription.SubscriptionViewModel", (Provider) getSubscriptionViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.themes.ThemePreviewViewModel", (Provider) getThemePreviewViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.themes.ThemesCommunicateViewModel", (Provider) getThemesCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.themes.ThemesViewModel", (Provider) getThemesViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.updates.UpdatesEditViewModel", (Provider) getUpdatesEditViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.updates.UpdatesListViewModel", (Provider) getUpdatesListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.whyus.WhyUsCommunicateViewModel", (Provider) getWhyUsCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.whyus.WhyUsViewModel", (Provider) getWhyUsViewModel_AssistedFactoryProvider()).build();
      }

      /**
       * Builds the ViewModelProvider.Factory through the androidx.hilt activity module from this
       * activity, the Application from the context module, and a fresh class-name map.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerBayaApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Hilt calls this for MainActivity. The helper sets its Moshi field.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      /**
       * Hilt calls this for BusinessListBaseActivity. The helper sets three fields from
       * application singletons.
       */
      @Override
      public void injectBusinessListBaseActivity(BusinessListBaseActivity businessListBaseActivity) {
        injectBusinessListBaseActivity2(businessListBaseActivity);
      }

      /**
       * Returns a one-element set. Each call builds a new factory and a new map, so callers that
       * need one factory should keep the result.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
      }

      /**
       * Each call returns a new builder, and each build gives a new FragmentCImpl for one
       * fragment.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Each call returns a new builder for a ViewCImpl.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Dispatches the 119 activity-level ids, 0 to 118. None of the cases cache, so each get()
       * runs its getter again and builds a fresh object.
       */
      private final class SwitchingProvider<T> implements Provider<T> {

        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }


        /**
         * Example: a provider made with id 107 computes 107 / 100 = 1, goes to get1, takes case
         * 107 and returns a new BillingClient.Builder.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Ids are split into blocks of 100, one lookup method per block
          switch (id / 100) {
            case 0: return get0();
            case 1: return get1();
            // Ids of 200 or more, or negative ones below -99, land here. Integer division rounds
            // toward zero, so -1 to -99 would reach get0 and hit its default instead.
            default: throw new AssertionError(id);
          }
        }

        /**
         * Handles ids 0 to 99. Most cases call a getter above, and a few build argument-free
         * factories inline.
         */
        @SuppressWarnings("unchecked")
        private T get0() {
          switch (id) {
            case 0:
            // This and the other inline newInstance() cases have no getter because the factory
            // takes no dependencies.
            return (T) AboutCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 1:
            return (T) getAboutSelectionViewModel_AssistedFactory();

            case 2:
            // Returns a new BusinessAndWebId computed from the current Router and session cache.
            return (T) getBusinessAndWebId();

            case 3:
            // Each get() here builds a new AnalyticsUtils with its own AnalyticsRepository.
            return (T) getAnalyticsUtils();

            case 4:
            // Returns the optional business id exactly as BusinessModule supplies it.
            return (T) getOptionalBusinessIdLong();

            case 5:
            return (T) getTitlesRepository();

            case 6:
            return (T) getAboutRepository();

            case 7:
            return (T) getAboutViewModel_AssistedFactory();

            case 8:
            return (T) getAccountViewModel_AssistedFactory();

            case 9:
            return (T) getAddNavigationViewModel_AssistedFactory();

            case 10:
            return (T) getNavigationRepository();

            case 11:
            return (T) getAddPageViewModel_AssistedFactory();

            case 12:
            return (T) getPagesRepository();

            case 13:
            return (T) getImageUploadManager();

            case 14:
            return (T) getAddressViewModel_AssistedFactory();

            case 15:
            return (T) getAddressRepository();

            case 16:
            return (T) getAllCategoriesViewModel_AssistedFactory();

            case 17:
            return (T) getCategoryRepository();

            case 18:
            return (T) getAllProductsListViewModel_AssistedFactory();

            case 19:
            return (T) getProductRepository();

            case 20:
            return (T) getBasicInfoViewModel_AssistedFactory();

            case 21:
            return (T) getBasicRepository();

            case 22:
            return (T) getBuildViewModel_AssistedFactory();

            case 23:
            return (T) getBlocksRepository();

            case 24:
            return (T) getBusinessListViewModel_AssistedFactory();

            case 25:
            // Returns the business-agnostic AnalyticsUtils, not the business-scoped one from case
            // 3.
            return (T) getBusinessAgnosticAnalyticsAnalyticsUtils();

            case 26:
            return (T) getNetworkManager();

            case 27:
            return (T) getMembershipRepository();

            case 28:
            return (T) getCategoryEditViewModel_AssistedFactory();

            case 29:
            return (T) ChatCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 30:
            return (T) getChatListViewModel_AssistedFactory();

            case 31:
            return (T) getChatMessageRepository();

            case 32:
            return (T) getCheckoutViewModel_AssistedFactory();

            case 33:
            return (T) getInAppPaymentRepository();

            case 34:
            return (T) getChooseFontViewModel_AssistedFactory();

            case 35:
            return (T) getLookAndFeelRepository();

            case 36:
            return (T) getConfirmDomainViewModel_AssistedFactory();

            case 37:
            return (T) getDomainRepository();

            case 38:
            return (T) getContactsViewModel_AssistedFactory();

            case 39:
            return (T) getContactsRepository();

            case 40:
            return (T) getCurrencyViewModel_AssistedFactory();

            case 41:
            return (T) getCustomerChatViewModel_AssistedFactory();

            case 42:
            return (T) getCustomerServiceViewModel_AssistedFactory();

            case 43:
            return (T) getCustomerServiceRepository();

            case 44:
            // Returns the optional web id String from the session cache, as read by BusinessModule
            // at this call.
            return (T) getOptionalWebIdString();

            case 45:
            return (T) DomainDetailsViewModel_AssistedFactory_Factory.newInstance();

            case 46:
            return (T) getDomainPurchaseViewModel_AssistedFactory();

            case 47:
            return (T) getEditBlockViewModel_AssistedFactory();

            case 48:
            return (T) getEditCustomerProfileViewModel_AssistedFactory();

            case 49:
            return (T) getEditProductViewModel_AssistedFactory();

            case 50:
            return (T) getEditShippingZoneViewModel_AssistedFactory();

            case 51:
            return (T) getShippingZoneRepository();

            case 52:
            return (T) FontCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 53:
            return (T) getFontViewModel_AssistedFactory();

            case 54:
            return (T) getFooterColumnViewModel_AssistedFactory();

            case 55:
            return (T) getFooterRepository();

            case 56:
            return (T) FooterCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 57:
            return (T) getFooterEditColumnViewModel_AssistedFactory();

            case 58:
            return (T) getFooterViewModel_AssistedFactory();

            case 59:
            return (T) GalleryCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 60:
            return (T) getGalleryViewModel_AssistedFactory();

            case 61:
            return (T) getGalleryRepository();

            case 62:
            return (T) getHeaderViewModel_AssistedFactory();

            case 63:
            return (T) getHeaderRepository();

            case 64:
            return (T) getHomeProductArrangementViewModel_AssistedFactory();

            case 65:
            return (T) getHomeArrangementRepository();

            case 66:
            return (T) getLookAndFeelViewModel_AssistedFactory();

            case 67:
            return (T) NavigationCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 68:
            return (T) getNavigationItemNameViewModel_AssistedFactory();

            case 69:
            return (T) NavigationItemTypeViewModel_AssistedFactory_Factory.newInstance();

            case 70:
            return (T) getNavigationSingleItemViewModel_AssistedFactory();

            case 71:
            return (T) getNavigationViewModel_AssistedFactory();

            case 72:
            return (T) getOnboardingViewModel_AssistedFactory();

            case 73:
            return (T) getStaticListRepository();

            case 74:
            return (T) getCurrencyRepository();

            case 75:
            return (T) getOperatingTimeViewModel_AssistedFactory();

            case 76:
            return (T) getOperatingRepository();

            case 77:
            return (T) PagesCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 78:
            return (T) getPagesViewModel_AssistedFactory();

            case 79:
            return (T) PaymentOnboardingCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 80:
            return (T) getPaymentOnboardingViewModel_AssistedFactory();

            case 81:
            return (T) getPaymentRepository();

            case 82:
            return (T) getPaymentsViewModel_AssistedFactory();

            case 83:
            return (T) getPickAddressViewModel_AssistedFactory();

            case 84:
            return (T) getPickLocationViewModel_AssistedFactory();

            case 85:
            return (T) getPickUpAddressViewModel_AssistedFactory();

            case 86:
            return (T) getPickUpEditAddressViewModel_AssistedFactory();

            case 87:
            return (T) getPickUpLocationRepository();

            case 88:
            return (T) ProductCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 89:
            return (T) ProductCustomisationListViewModel_AssistedFactory_Factory.newInstance();

            case 90:
            return (T) ProductCustomisationViewModel_AssistedFactory_Factory.newInstance();

            case 91:
            return (T) ProductDescriptionEditViewModel_AssistedFactory_Factory.newInstance();

            case 92:
            return (T) getProductMainPageViewModel_AssistedFactory();

            case 93:
            return (T) getProfileViewModel_AssistedFactory();

            case 94:
            return (T) PurchaseCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 95:
            return (T) getPurchaseDetailViewModel_AssistedFactory();

            case 96:
            return (T) getPurchaseRepository();

            case 97:
            return (T) getPurchaseViewModel_AssistedFactory();

            case 98:
            return (T) getSaveDomainViewModel_AssistedFactory();

            case 99:
            // Id 99 is the last case in this block; id 100 belongs to get1.
            return (T) getSearchViewModel_AssistedFactory();

            // Reached only for ids 0 to 99 that no case handles, or for the negative range noted
            // above.
            default: throw new AssertionError(id);
          }
        }

        /**
         * Handles ids 100 to 118. It is reached only when id / 100 is 1.
         */
        @SuppressWarnings("unchecked")
        private T get1() {
          switch (id) {
            case 100:
            return (T) getSearchRepository();

            case 101:
            return (T) getShippingCountryViewModel_AssistedFactory();

            case 102:
            return (T) getShippingPricingListViewModel_AssistedFactory();

            case 103:
            return (T) getShippingZoneNameViewModel_AssistedFactory();

            case 104:
            return (T) getShippingZoneTypeViewModel_AssistedFactory();

            case 105:
            return (T) getShippingZoneViewModel_AssistedFactory();

            case 106:
            return (T) getSubscriptionViewModel_AssistedFactory();

            case 107:
            // Returns a new BillingClient.Builder on every get(), through the activity's
            // billingModule.
            return (T) getBillingClientBuilder();

            case 108:
            return (T) getBillingRepository();

            case 109:
            return (T) getThemePreviewViewModel_AssistedFactory();

            case 110:
            return (T) getThemeRepository();

            case 111:
            return (T) ThemesCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 112:
            return (T) getThemesViewModel_AssistedFactory();

            case 113:
            return (T) getUpdatesEditViewModel_AssistedFactory();

            case 114:
            return (T) getUpdatesRepository();

            case 115:
            return (T) getUpdatesListViewModel_AssistedFactory();

            case 116:
            return (T) WhyUsCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 117:
            return (T) getWhyUsViewModel_AssistedFactory();

            case 118:
            return (T) getWhyUsRepository();

            // Ids 119 to 199 fall here, since they divide to 1 but have no case.
            default: throw new AssertionError(id);
          }
        }}

      /**
       * Gives MainActivity the application's single Moshi, which may be created here if nothing
       * earlier asked for it.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectMoshi(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getMoshi());
        return instance;
      }

      /**
       * Sets three fields from application singletons, in this order: UserUtil, deeplink helper,
       * subscription manager. The first call may build UserUtil and its scope and session-cache
       * dependencies.
       */
      private BusinessListBaseActivity injectBusinessListBaseActivity2(
          BusinessListBaseActivity instance) {
        BusinessListBaseActivity_MembersInjector.injectUserUtil(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
        BusinessListBaseActivity_MembersInjector.injectDeeplinkRoutingHelper(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelper());
        BusinessListBaseActivity_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
        return instance;
      }

      /**
       * The empty body means this component sets no fields on AboutActivity. Each empty activity
       * injection method that follows behaves the same way.
       */
      @Override
      public void injectAboutActivity(AboutActivity aboutActivity) {
      }

      @Override
      public void injectActionActivity(ActionActivity actionActivity) {
      }

      @Override
      public void injectAddBlockActivity(AddBlockActivity addBlockActivity) {
      }

      @Override
      public void injectAddProductActivity(AddProductActivity addProductActivity) {
      }

      @Override
      public void injectAddressActivity(AddressActivity addressActivity) {
      }

      @Override
      public void injectBasicInformationActivity(BasicInformationActivity basicInformationActivity) {
      }

      @Override
      public void injectBusinessTypeActivity(BusinessTypeActivity businessTypeActivity) {
      }

      @Override
      public void injectChatActivity(ChatActivity chatActivity) {
      }

      @Override
      public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
      }

      @Override
      public void injectContactsActivity(ContactsActivity contactsActivity) {
      }

      @Override
      public void injectCountryActivity(CountryActivity countryActivity) {
      }

      @Override
      public void injectCurrencyActivity(CurrencyActivity currencyActivity) {
      }

      @Override
      public void injectCustomerServiceActivity(CustomerServiceActivity customerServiceActivity) {
      }

      @Override
      public void injectFontActivity(FontActivity fontActivity) {
      }

      @Override
      public void injectFooterActivity(FooterActivity footerActivity) {
      }

      @Override
      public void injectGalleryActivity(GalleryActivity galleryActivity) {
      }

      @Override
      public void injectGenericWebViewActivity(GenericWebViewActivity genericWebViewActivity) {
      }

      @Override
      public void injectHeaderActivity(HeaderActivity headerActivity) {
      }

      @Override
      public void injectHomeArrangementActivity(HomeArrangementActivity homeArrangementActivity) {
      }

      @Override
      public void injectImageRearrangeActivity(ImageRearrangeActivity imageRearrangeActivity) {
      }

      @Override
      public void injectLookAndFeelActivity(LookAndFeelActivity lookAndFeelActivity) {
      }

      @Override
      public void injectNavigationActivity(NavigationActivity navigationActivity) {
      }

      @Override
      public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      }

      @Override
      public void injectOperatingTimeActivity(OperatingTimeActivity operatingTimeActivity) {
      }

      @Override
      public void injectPagesActivity(PagesActivity pagesActivity) {
      }

      @Override
      public void injectPaymentOnboardingActivity(PaymentOnboardingActivity paymentOnboardingActivity) {
      }

      @Override
      public void injectPaymentsActivity(PaymentsActivity paymentsActivity) {
      }

      @Override
      public void injectPickLocationActivity(PickLocationActivity pickLocationActivity) {
      }

      @Override
      public void injectPreviewActivity(PreviewActivity previewActivity) {
      }

      @Override
      public void injectProductsActivity(ProductsActivity productsActivity) {
      }

      @Override
      public void injectProfileActivity(ProfileActivity profileActivity) {
      }

      @Override
      public void injectPurchaseActivity(PurchaseActivity purchaseActivity) {
      }

      @Override
      public void injectSaveDomainActivity(SaveDomainActivity saveDomainActivity) {
      }

      @Override
      public void injectSearchActivity(SearchActivity searchActivity) {
      }

      @Override
      public void injectShippingZoneActivity(ShippingZoneActivity shippingZoneActivity) {
      }

      @Override
      public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
      }

      @Override
      public void injectTermsActivity(TermsActivity termsActivity) {
      }

      @Override
      public void injectThemesActivity(ThemesActivity themesActivity) {
      }

      @Override
      public void injectUpdatesActivity(UpdatesActivity updatesActivity) {
      }

      @Override
      public void injectWebViewActivity(WebViewActivity webViewActivity) {
      }

      /**
       * Empty like the others: WhyUsActivity gets nothing here, though its fragments are injected
       * through FragmentCImpl.
       */
      @Override
      public void injectWhyUsActivity(WhyUsActivity whyUsActivity) {
      }
      /**
       * Fresh per activity, from ActivityCBuilder.build. It is read only by the user id getters
       * here and in FragmentCImpl.
       */
      private final UserModule userModule;

      /**
       * Provider for activity id 2. FragmentCImpl declares its own field with this name, so each
       * component keeps a separate cached provider.
       */
      private volatile Provider<BusinessAndWebId> provideBusinessAndWebIdProvider;

      /**
       * Provider for activity id 4. FragmentCImpl has a same-named field for its own id 1.
       */
      private volatile Provider<Long> provideOptionalBusinessIdProvider;

      /**
       * Holds nothing. The View passed in is not stored and no bindings are supplied.
       */
      private final class ViewCImpl extends BayaApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {
        }
      }

      /**
       * Collects one View and builds a ViewCImpl. build fails if view() was never called.
       */
      private final class ViewCBuilder implements BayaApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          // checkNotNull throws NullPointerException on a null view, so the builder never stores
          // null.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public BayaApplication_HiltComponents.ViewC build() {
          // Throws if view() was never called, before any ViewCImpl exists.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * One instance per fragment, built by FragmentCBuilder. It reaches the activity's modules,
       * map and some getters through ActivityCImpl.this, and the singletons through the outer
       * class. It caches only its DialogManager, its BlockDetailsUtil and two providers.
       */
      private final class FragmentCImpl extends BayaApplication_HiltComponents.FragmentC {


        // Fragment-scoped component: member injection for the app's fragments.

        private final Fragment fragment;

        /**
         * Sentinel until the first fragment injection asks for a DialogManager, then that one
         * object for this component.
         */
        private volatile Object dialogManager = new MemoizedSentinel();

        /**
         * Provider for id 0 of this class's own SwitchingProvider. It is separate from the
         * activity component's field of the same name.
         */
        private volatile Provider<BusinessAndWebId> provideBusinessAndWebIdProvider;

        /**
         * Provider for id 1 here, the optional business id.
         */
        private volatile Provider<Long> provideOptionalBusinessIdProvider;

        /**
         * Sentinel until AllProductsFragment or ProductsFragment injection requests it, then one
         * BlockDetailsUtil for this component.
         */
        private volatile Object blockDetailsUtil = new MemoizedSentinel();

        /**
         * The fragment is stored for getProvideFactory. FragmentCBuilder has already checked that
         * it is not null.
         */
        private FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        /**
         * Same double-checked locking as the application getters, scoped to this fragment
         * component. DialogManager is built with new and no arguments, not through a module.
         */
        private DialogManager getDialogManager() {
          Object localInstance = dialogManager;
          if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
              localInstance = dialogManager;
              if (localInstance instanceof MemoizedSentinel) {
                // Created directly with its no-argument constructor. Only the first locked caller
                // reaches this line.
                localInstance = new DialogManager();
                dialogManager = DoubleCheck.reentrantCheck(dialogManager, localInstance);
              }
            }
          }
          return (DialogManager) localInstance;
        }

        /**
         * Same double-checked pattern as getDialogManager: one BlockDetailsUtil per fragment
         * component, reading the application-wide business session cache.
         */
        private BlockDetailsUtil getBlockDetailsUtil() {
          Object localInstance = blockDetailsUtil;
          if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
              localInstance = blockDetailsUtil;
              if (localInstance instanceof MemoizedSentinel) {
                localInstance = new BlockDetailsUtil(DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
                blockDetailsUtil = DoubleCheck.reentrantCheck(blockDetailsUtil, localInstance);
              }
            }
          }
          return (BlockDetailsUtil) localInstance;
        }

        /**
         * This is FragmentCImpl's own copy, and it builds a new category repository on each call.
         * Only CategoryProductsFragment injection uses it.
         */
        private CategoryRepository getCategoryRepository() {
          return RepoModule_ProvideCateogoryRepoFactory.provideCateogoryRepo(repoModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
        }

        /**
         * Computes a new BusinessAndWebId on each call through the activity's businessModule, the
         * application Router and the session cache. Id 0 below resolves here.
         */
        private BusinessAndWebId getBusinessAndWebId() {
          return BusinessModule_ProvideBusinessAndWebIdFactory.provideBusinessAndWebId(businessModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter(),
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
        }

        /**
         * Provider for this class's id 0. CategoryProductsFragment receives this provider rather
         * than a value.
         */
        private Provider<BusinessAndWebId> getBusinessAndWebIdProvider() {
          Provider<BusinessAndWebId> provider = provideBusinessAndWebIdProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(0);
            provideBusinessAndWebIdProvider = provider;
          }
          return provider;
        }

        /**
         * Reads the user id from UserUtil on each call, using the activity component's userModule.
         */
        private String getUserIdString() {
          return userModule.provideUserId(DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
        }

        /**
         * Asks BusinessModule for the optional business id on each call. This class's id 1
         * resolves here.
         */
        private Long getOptionalBusinessIdLong() {
          return businessModule.provideOptionalBusinessId(DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
        }

        /**
         * Provider for this class's id 1. It is passed into getAnalyticsUtils so the business id
         * can be read later.
         */
        private Provider<Long> getOptionalBusinessIdLongProvider() {
          Provider<Long> provider = provideOptionalBusinessIdProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(1);
            provideOptionalBusinessIdProvider = provider;
          }
          return provider;
        }

        /**
         * Builds a new AnalyticsRepository from the shared Moshi each call.
         */
        private AnalyticsRepository getAnalyticsRepository() {
          return AnalyticsModule_AnalyticsRepositoryFactory.analyticsRepository(analyticsModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getMoshi());
        }

        /**
         * Builds a new business-scoped AnalyticsUtils each call. LiveFragment,
         * BusinessTypeFragment and WebViewFragment each get their own.
         */
        private AnalyticsUtils getAnalyticsUtils() {
          return AnalyticsModule_AnalyticsUtilsFactory.analyticsUtils(analyticsModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext(),
              getUserIdString(), getOptionalBusinessIdLongProvider(), getAnalyticsRepository());
        }

        /**
         * Builds a new BlocksRepository. Only OnboardingBlockFragment injection calls it.
         */
        private BlocksRepository getBlocksRepository() {
          return RepoModule_ProvideBlocksRepoFactory.provideBlocksRepo(repoModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
        }

        /**
         * Builds a new business-agnostic AnalyticsUtils, which has no business id provider. Only
         * OnboardingBlockFragment injection calls it.
         */
        private AnalyticsUtils getBusinessAgnosticAnalyticsAnalyticsUtils() {
          return AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory.businessAgnosticAnalyticsUtils(analyticsModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext(),
              getUserIdString(), getAnalyticsRepository());
        }

        /**
         * The fragment's own view-model factory: saved state and default arguments come from this
         * fragment, and the class-name map is the enclosing activity component's.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerBayaApplication_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }
      

        /**
         * Each public inject method in this block hands the fragment to a private helper that sets
         * its fields. The helper's return value is discarded here.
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

        @Override
        public void injectAboutFragment(AboutFragment aboutFragment) {
          injectAboutFragment2(aboutFragment);
        }

        @Override
        public void injectAboutSelectionFragment(AboutSelectionFragment aboutSelectionFragment) {
          injectAboutSelectionFragment2(aboutSelectionFragment);
        }

        @Override
        public void injectAccountFragment(AccountFragment accountFragment) {
          injectAccountFragment2(accountFragment);
        }

        @Override
        public void injectActionListFragment(ActionListFragment actionListFragment) {
          injectActionListFragment2(actionListFragment);
        }

        @Override
        public void injectAddBlockFragment(AddBlockFragment addBlockFragment) {
          injectAddBlockFragment2(addBlockFragment);
        }

        @Override
        public void injectAddressFragment(AddressFragment addressFragment) {
          injectAddressFragment2(addressFragment);
        }

        @Override
        public void injectPickAddressFragment(PickAddressFragment pickAddressFragment) {
          injectPickAddressFragment2(pickAddressFragment);
        }

        @Override
        public void injectBasicInfoFragment(BasicInfoFragment basicInfoFragment) {
          injectBasicInfoFragment2(basicInfoFragment);
        }

        @Override
        public void injectImageFrameFragment(ImageFrameFragment imageFrameFragment) {
          injectImageFrameFragment2(imageFrameFragment);
        }

        @Override
        public void injectBuildFragment(BuildFragment buildFragment) {
          injectBuildFragment2(buildFragment);
        }

        @Override
        public void injectAllCategoriesFragment(AllCategoriesFragment allCategoriesFragment) {
          injectAllCategoriesFragment2(allCategoriesFragment);
        }

        @Override
        public void injectCategoryProductsFragment(CategoryProductsFragment categoryProductsFragment) {
          injectCategoryProductsFragment2(categoryProductsFragment);
        }

        @Override
        public void injectSelectCategoriesFragment(SelectCategoriesFragment selectCategoriesFragment) {
          injectSelectCategoriesFragment2(selectCategoriesFragment);
        }

        @Override
        public void injectChatCustomerProfileDialogFragment(ChatCustomerProfileDialogFragment chatCustomerProfileDialogFragment) {
          injectChatCustomerProfileDialogFragment2(chatCustomerProfileDialogFragment);
        }

        @Override
        public void injectChatListFragment(ChatListFragment chatListFragment) {
          injectChatListFragment2(chatListFragment);
        }

        @Override
        public void injectCustomerChatFragment(CustomerChatFragment customerChatFragment) {
          injectCustomerChatFragment2(customerChatFragment);
        }

        @Override
        public void injectEditCustomerProfileFragment(EditCustomerProfileFragment editCustomerProfileFragment) {
          injectEditCustomerProfileFragment2(editCustomerProfileFragment);
        }

        @Override
        public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {
          injectCheckoutFragment2(checkoutFragment);
        }

        @Override
        public void injectContactsFragment(ContactsFragment contactsFragment) {
          injectContactsFragment2(contactsFragment);
        }

        @Override
        public void injectCountryFragment(CountryFragment countryFragment) {
          injectCountryFragment2(countryFragment);
        }

        @Override
        public void injectCurrencyListFragment(CurrencyListFragment currencyListFragment) {
          injectCurrencyListFragment2(currencyListFragment);
        }

        @Override
        public void injectCustomerServiceFragment(CustomerServiceFragment customerServiceFragment) {
          injectCustomerServiceFragment2(customerServiceFragment);
        }

        @Override
        public void injectChooseFontFragment(ChooseFontFragment chooseFontFragment) {
          injectChooseFontFragment2(chooseFontFragment);
        }

        @Override
        public void injectFontFragment(FontFragment fontFragment) {
          injectFontFragment2(fontFragment);
        }

        @Override
        public void injectFooterColumnFragment(FooterColumnFragment footerColumnFragment) {
          injectFooterColumnFragment2(footerColumnFragment);
        }

        @Override
        public void injectFooterEditColumnFragment(FooterEditColumnFragment footerEditColumnFragment) {
          injectFooterEditColumnFragment2(footerEditColumnFragment);
        }

        @Override
        public void injectFooterFragment(FooterFragment footerFragment) {
          injectFooterFragment2(footerFragment);
        }

        @Override
        public void injectGalleryFragment(GalleryFragment galleryFragment) {
          injectGalleryFragment2(galleryFragment);
        }

        @Override
        public void injectGalleryPreviewFragment(GalleryPreviewFragment galleryPreviewFragment) {
          injectGalleryPreviewFragment2(galleryPreviewFragment);
        }

        @Override
        public void injectHeaderFragment(HeaderFragment headerFragment) {
          injectHeaderFragment2(headerFragment);
        }

        @Override
        public void injectHomeProductArrangementFragment(HomeProductArrangementFragment homeProductArrangementFragment) {
          injectHomeProductArrangementFragment2(homeProductArrangementFragment);
        }

        @Override
        public void injectImageRearrangeFragment(ImageRearrangeFragment imageRearrangeFragment) {
          injectImageRearrangeFragment2(imageRearrangeFragment);
        }

        @Override
        public void injectBusinessListFragment(BusinessListFragment businessListFragment) {
          injectBusinessListFragment2(businessListFragment);
        }

        @Override
        public void injectLiveFragment(LiveFragment liveFragment) {
          injectLiveFragment2(liveFragment);
        }

        @Override
        public void injectLookAndFeelFragment(LookAndFeelFragment lookAndFeelFragment) {
          injectLookAndFeelFragment2(lookAndFeelFragment);
        }

        @Override
        public void injectAddNavigationFragment(AddNavigationFragment addNavigationFragment) {
          injectAddNavigationFragment2(addNavigationFragment);
        }

        @Override
        public void injectNavigationFragment(NavigationFragment navigationFragment) {
          injectNavigationFragment2(navigationFragment);
        }

        @Override
        public void injectNavigationSingleItemFragment(NavigationSingleItemFragment navigationSingleItemFragment) {
          injectNavigationSingleItemFragment2(navigationSingleItemFragment);
        }

        @Override
        public void injectNavigationItemTypeFragment(NavigationItemTypeFragment navigationItemTypeFragment) {
          injectNavigationItemTypeFragment2(navigationItemTypeFragment);
        }

        @Override
        public void injectNavigationItemNameFragment(NavigationItemNameFragment navigationItemNameFragment) {
          injectNavigationItemNameFragment2(navigationItemNameFragment);
        }

        @Override
        public void injectOnboardingBlockFragment(OnboardingBlockFragment onboardingBlockFragment) {
          injectOnboardingBlockFragment2(onboardingBlockFragment);
        }

        @Override
        public void injectOnboardingCurrencyListFragment(OnboardingCurrencyListFragment onboardingCurrencyListFragment) {
          injectOnboardingCurrencyListFragment2(onboardingCurrencyListFragment);
        }

        @Override
        public void injectOnboardingLanguageFragment(OnboardingLanguageFragment onboardingLanguageFragment) {
          injectOnboardingLanguageFragment2(onboardingLanguageFragment);
        }

        @Override
        public void injectOnboardingLogoFragment(OnboardingLogoFragment onboardingLogoFragment) {
          injectOnboardingLogoFragment2(onboardingLogoFragment);
        }

        @Override
        public void injectOnboardingTitleFragment(OnboardingTitleFragment onboardingTitleFragment) {
          injectOnboardingTitleFragment2(onboardingTitleFragment);
        }

        @Override
        public void injectOnboardingTypeListFragment(OnboardingTypeListFragment onboardingTypeListFragment) {
          injectOnboardingTypeListFragment2(onboardingTypeListFragment);
        }

        @Override
        public void injectOperatingTimeFragment(OperatingTimeFragment operatingTimeFragment) {
          injectOperatingTimeFragment2(operatingTimeFragment);
        }

        @Override
        public void injectAddPageFragment(AddPageFragment addPageFragment) {
          injectAddPageFragment2(addPageFragment);
        }

        @Override
        public void injectPagesFragment(PagesFragment pagesFragment) {
          injectPagesFragment2(pagesFragment);
        }

        @Override
        public void injectPaymentsFragment(PaymentsFragment paymentsFragment) {
          injectPaymentsFragment2(paymentsFragment);
        }

        @Override
        public void injectPaymentOnboardingHandoffFragment(PaymentOnboardingHandoffFragment paymentOnboardingHandoffFragment) {
          injectPaymentOnboardingHandoffFragment2(paymentOnboardingHandoffFragment);
        }

        @Override
        public void injectPaymentOnboardingIntroFragment(PaymentOnboardingIntroFragment paymentOnboardingIntroFragment) {
          injectPaymentOnboardingIntroFragment2(paymentOnboardingIntroFragment);
        }

        @Override
        public void injectPaymentOnboardingSuccessFragment(PaymentOnboardingSuccessFragment paymentOnboardingSuccessFragment) {
          injectPaymentOnboardingSuccessFragment2(paymentOnboardingSuccessFragment);
        }

        @Override
        public void injectPaymentOnboardingTermsFragment(PaymentOnboardingTermsFragment paymentOnboardingTermsFragment) {
          injectPaymentOnboardingTermsFragment2(paymentOnboardingTermsFragment);
        }

        @Override
        public void injectPreviewFragment(PreviewFragment previewFragment) {
          injectPreviewFragment2(previewFragment);
        }

        @Override
        public void injectAllProductsFragment(AllProductsFragment allProductsFragment) {
          injectAllProductsFragment2(allProductsFragment);
        }

        @Override
        public void injectEditProductFragment(EditProductFragment editProductFragment) {
          injectEditProductFragment2(editProductFragment);
        }

        @Override
        public void injectProductImagePreviewFragment(ProductImagePreviewFragment productImagePreviewFragment) {
          injectProductImagePreviewFragment2(productImagePreviewFragment);
        }

        @Override
        public void injectProductsFragment(ProductsFragment productsFragment) {
          injectProductsFragment2(productsFragment);
        }

        @Override
        public void injectCustomisationOptionDialogFragment(CustomisationOptionDialogFragment customisationOptionDialogFragment) {
          injectCustomisationOptionDialogFragment2(customisationOptionDialogFragment);
        }

        @Override
        public void injectProductCustomisationFragment(ProductCustomisationFragment productCustomisationFragment) {
          injectProductCustomisationFragment2(productCustomisationFragment);
        }

        @Override
        public void injectProductCustomisationListFragment(ProductCustomisationListFragment productCustomisationListFragment) {
          injectProductCustomisationListFragment2(productCustomisationListFragment);
        }

        @Override
        public void injectProductDescriptionEditFragment(ProductDescriptionEditFragment productDescriptionEditFragment) {
          injectProductDescriptionEditFragment2(productDescriptionEditFragment);
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
          injectProfileFragment2(profileFragment);
        }

        @Override
        public void injectPurchaseDetailFragment(PurchaseDetailFragment purchaseDetailFragment) {
          injectPurchaseDetailFragment2(purchaseDetailFragment);
        }

        @Override
        public void injectPurchaseFragment(PurchaseFragment purchaseFragment) {
          injectPurchaseFragment2(purchaseFragment);
        }

        @Override
        public void injectCheckDomainFragment(CheckDomainFragment checkDomainFragment) {
          injectCheckDomainFragment2(checkDomainFragment);
        }

        @Override
        public void injectConfirmDomainFragment(ConfirmDomainFragment confirmDomainFragment) {
          injectConfirmDomainFragment2(confirmDomainFragment);
        }

        @Override
        public void injectDomainDetailsFragment(DomainDetailsFragment domainDetailsFragment) {
          injectDomainDetailsFragment2(domainDetailsFragment);
        }

        @Override
        public void injectDomainSelectionFragment(DomainSelectionFragment domainSelectionFragment) {
          injectDomainSelectionFragment2(domainSelectionFragment);
        }

        @Override
        public void injectSaveDomainFragment(SaveDomainFragment saveDomainFragment) {
          injectSaveDomainFragment2(saveDomainFragment);
        }

        @Override
        public void injectSaveDomainInstructionsFragment(SaveDomainInstructionsFragment saveDomainInstructionsFragment) {
          injectSaveDomainInstructionsFragment2(saveDomainInstructionsFragment);
        }

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
          injectSearchFragment2(searchFragment);
        }

        @Override
        public void injectEditShippingZoneFragment(EditShippingZoneFragment editShippingZoneFragment) {
          injectEditShippingZoneFragment2(editShippingZoneFragment);
        }

        @Override
        public void injectShippingZoneFragment(ShippingZoneFragment shippingZoneFragment) {
          injectShippingZoneFragment2(shippingZoneFragment);
        }

        @Override
        public void injectShippingCountryFragment(ShippingCountryFragment shippingCountryFragment) {
          injectShippingCountryFragment2(shippingCountryFragment);
        }

        @Override
        public void injectShippingZoneNameFragment(ShippingZoneNameFragment shippingZoneNameFragment) {
          injectShippingZoneNameFragment2(shippingZoneNameFragment);
        }

        @Override
        public void injectPickUpAddressFragment(PickUpAddressFragment pickUpAddressFragment) {
          injectPickUpAddressFragment2(pickUpAddressFragment);
        }

        @Override
        public void injectPickUpEditAddressFragment(PickUpEditAddressFragment pickUpEditAddressFragment) {
          injectPickUpEditAddressFragment2(pickUpEditAddressFragment);
        }

        @Override
        public void injectShippingPricingListFragment(ShippingPricingListFragment shippingPricingListFragment) {
          injectShippingPricingListFragment2(shippingPricingListFragment);
        }

        @Override
        public void injectShippingZoneTypeFragment(ShippingZoneTypeFragment shippingZoneTypeFragment) {
          injectShippingZoneTypeFragment2(shippingZoneTypeFragment);
        }

        @Override
        public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
          injectSubscriptionFragment2(subscriptionFragment);
        }

        @Override
        public void injectSubscriptionSuccessFragment(SubscriptionSuccessFragment subscriptionSuccessFragment) {
          injectSubscriptionSuccessFragment2(subscriptionSuccessFragment);
        }

        @Override
        public void injectTermsFragment(TermsFragment termsFragment) {
          injectTermsFragment2(termsFragment);
        }

        @Override
        public void injectThemePreviewFragment(ThemePreviewFragment themePreviewFragment) {
          injectThemePreviewFragment2(themePreviewFragment);
        }

        @Override
        public void injectThemesFragment(ThemesFragment themesFragment) {
          injectThemesFragment2(themesFragment);
        }

        /**
         * Returns a one-element set holding a new fragment-level factory on each call, backed by a
         * freshly built class-name map.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
        }

        /**
         * Each call returns a new builder for a ViewWithFragmentCImpl.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * This is the three-step pattern most fragments share: dialog manager, main router,
         * subscription manager. The first call per component creates the DialogManager; Router and
         * SubscriptionManager come from the outer class and are created at most once for the whole
         * app.
         */
        private AboutFragment injectAboutFragment2(AboutFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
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
         * The same Router singleton is set twice, once through the base injector and once through
         * ActionListFragment's own injector. No subscription manager is injected.
         */
        private ActionListFragment injectActionListFragment2(ActionListFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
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
         * Gets only the dialog manager and main router, with no subscription manager.
         */
        private BasicInfoFragment injectBasicInfoFragment2(BasicInfoFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        /**
         * Gets only the dialog manager and main router.
         */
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
         * Sets five members. The category repository is a new instance, while the
         * business-and-web-id arrives as this class's provider id 0, so the fragment can fetch a
         * current value each time.
         */
        private CategoryProductsFragment injectCategoryProductsFragment2(CategoryProductsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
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
         * The only injection here is the Router through the dialog fragment's own injector. There
         * is no dialog manager or main router.
         */
        private ChatCustomerProfileDialogFragment injectChatCustomerProfileDialogFragment2(ChatCustomerProfileDialogFragment instance) {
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

        /**
         * Gets only the dialog manager and main router.
         */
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
         * The Router singleton is set twice, once through the base injector and once through
         * GalleryPreviewFragment's own.
         */
        private GalleryPreviewFragment injectGalleryPreviewFragment2(GalleryPreviewFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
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
        /**
         * Gets only the dialog manager and main router.
         */
        private ImageRearrangeFragment injectImageRearrangeFragment2(
            ImageRearrangeFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        /**
         * Adds the application's UserUtil through BusinessListFragment's own injector.
         */
        private BusinessListFragment injectBusinessListFragment2(BusinessListFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          BusinessListFragment_MembersInjector.injectUserUtil(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
          return instance;
        }

        /**
         * Adds a new business-scoped AnalyticsUtils, the LoggingUtil and the session cache. The
         * first LiveFragment may create the LoggingUtil singleton.
         */
        private LiveFragment injectLiveFragment2(LiveFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          LiveFragment_MembersInjector.injectAnalyticsUtils(instance, getAnalyticsUtils());
          LiveFragment_MembersInjector.injectLoggingUtil(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getLoggingUtil());
          LiveFragment_MembersInjector.injectBusinessSessionCache(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
          return instance;
        }

        private LookAndFeelFragment injectLookAndFeelFragment2(LookAndFeelFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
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
         * Adds shared preferences, a new BlocksRepository and the business-agnostic AnalyticsUtils
         * through OnboardingBlockFragment's own injector.
         */
        private OnboardingBlockFragment injectOnboardingBlockFragment2(
            OnboardingBlockFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          OnboardingBlockFragment_MembersInjector.injectSharedPreferenceUtils(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtils());
          OnboardingBlockFragment_MembersInjector.injectBlockRepo(instance, getBlocksRepository());
          OnboardingBlockFragment_MembersInjector.injectAnalyticsUtils(instance, getBusinessAgnosticAnalyticsAnalyticsUtils());
          return instance;
        }

        /**
         * Like the other onboarding screens from here to OnboardingTypeListFragment, it gets only
         * the dialog manager and main router.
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
         * Gets only the dialog manager and main router. The success screen below follows the same
         * pattern.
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
         * Gets only the dialog manager and main router.
         */
        private PreviewFragment injectPreviewFragment2(PreviewFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        /**
         * Sets the subscription manager through AllProductsFragment's own injector rather than the
         * architecture base injector. It also shares this component's BlockDetailsUtil.
         */
        private AllProductsFragment injectAllProductsFragment2(AllProductsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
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
         * The Router singleton is set twice, through the base injector and through
         * ProductImagePreviewFragment's own.
         */
        private ProductImagePreviewFragment injectProductImagePreviewFragment2(
            ProductImagePreviewFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          ProductImagePreviewFragment_MembersInjector.injectRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        /**
         * Adds the shared BlockDetailsUtil and the deeplink helper after the usual three steps.
         */
        private ProductsFragment injectProductsFragment2(ProductsFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          ProductsFragment_MembersInjector.injectBlockDetailsUtil(instance, getBlockDetailsUtil());
          ProductsFragment_MembersInjector.injectDeeplinkRoutingHelper(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelper());
          return instance;
        }

        /**
         * The only injection here is the Router through the dialog fragment's own injector. There
         * is no dialog manager.
         */
        private CustomisationOptionDialogFragment injectCustomisationOptionDialogFragment2(
            CustomisationOptionDialogFragment instance) {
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
         * Gets only the dialog manager and main router, with no subscription manager.
         */
        private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          return instance;
        }

        private PurchaseDetailFragment injectPurchaseDetailFragment2(
            PurchaseDetailFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          com.obdatro.bayaandroid.architecture.BaseFragment_MembersInjector.injectSubscriptionManager(instance,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
          return instance;
        }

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
         * Sets the subscription manager through DomainSelectionFragment's own injector rather than
         * the architecture base injector.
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
         * Gets only the dialog manager and main router.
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

        /**
         * Gets only the dialog manager and main router. SubscriptionSuccessFragment below follows
         * the same pattern.
         */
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

        /**
         * Gets only the dialog manager and main router.
         */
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
         * Adds shared preferences, a new AnalyticsUtils and a StaticListRepository.
         * getStaticListRepository is the activity component's method, reached through the
         * enclosing instance because this class declares none.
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
         * Adds a new business-scoped AnalyticsUtils through WebViewFragment's own injector.
         */
        private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
          BaseFragment_MembersInjector.injectDialogManager(instance, getDialogManager());
          BaseFragment_MembersInjector.injectMainRouter(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter());
          WebViewFragment_MembersInjector.injectAnalyticsUtils(instance, getAnalyticsUtils());
          return instance;
        }

        /**
         * Gets only the dialog manager and main router.
         */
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
         * The empty body means this component sets no fields on OperatingAddDialogFragment.
         */
        @Override
        public void injectOperatingAddDialogFragment(OperatingAddDialogFragment operatingAddDialogFragment) {
        }

        // Provides a binding chosen by its index.
        private final class SwitchingProvider<T> implements Provider<T> {
          private final int id;

          SwitchingProvider(int id) {
            this.id = id;
          }

          @SuppressWarnings("unchecked")
          @Override
          public T get() {
            // Only two ids exist here. They resolve through FragmentCImpl.this to this component's
            // own getters, not the activity's.
            switch (id) {
              case 0:
              return (T) FragmentCImpl.this.getBusinessAndWebId();

              case 1:
              return (T) FragmentCImpl.this.getOptionalBusinessIdLong();

              // Any id other than 0 or 1 means a provider was made with a number this class does
              // not handle.
              default: throw new AssertionError(id);
            }
          }
        }

        /**
         * Holds nothing. The View passed in is not stored.
         */
        private final class ViewWithFragmentCImpl extends BayaApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }

        /**
         * Collects one View and builds a ViewWithFragmentCImpl. build fails if view() was never
         * called.
         */
        private final class ViewWithFragmentCBuilder implements BayaApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // checkNotNull throws on null, so a stored view is never null.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public BayaApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }}

      /**
       * Collects the fragment for one FragmentCImpl. A new component, with its own DialogManager
       * and BlockDetailsUtil, is built per call to build.
       */
      private final class FragmentCBuilder implements BayaApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // checkNotNull throws NullPointerException on a null fragment.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public BayaApplication_HiltComponents.FragmentC build() {
          // Throws if fragment() was never called, so FragmentCImpl always gets a non-null
          // fragment.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }}
  

    /**
     * Collects the Activity for one ActivityCImpl.
     */
    private final class ActivityCBuilder implements BayaApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // checkNotNull throws NullPointerException on a null activity.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public BayaApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // Each activity component gets brand-new instances of all six modules. Nothing module-held
        // is shared between activities, though the singletons they read come from the outer class.
        return new ActivityCImpl(new AnalyticsModule(), new BillingModule(), new BusinessModule(),
            new ManagerModule(), new RepoModule(), new UserModule(), activity);
      }
    }}

  /**
   * Set once by the constructor from Builder. Builder requires it, so it is never null here. It is
   * the only source of the Application instance given to the view-model factory in getProvideFactory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Never null after construction, because Builder.build substitutes new ScopeModule() when none
   * was set. Read by the two scope getters.
   */
  private final ScopeModule scopeModule;

  /**
   * Never null after construction, because Builder.build substitutes new UtilModule() when none
   * was set. Every memoized application getter except the scope ones calls into it.
   */
  private final UtilModule utilModule;

  /**
   * Takes no inputs. Each build returns a new, stateless ActivityRetainedCImpl.
   */
  private final class ActivityRetainedCBuilder implements BayaApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public BayaApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * The only way to make this component. Only the context module is mandatory.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ScopeModule scopeModule;

    private UtilModule utilModule;

    private Builder() {
    }

    /**
     * Required before build. checkNotNull rejects null immediately rather than at build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. A null argument throws, and leaving it unset makes build create a default
     * ScopeModule.
     */
    public Builder scopeModule(ScopeModule scopeModule) {
      this.scopeModule = Preconditions.checkNotNull(scopeModule);
      return this;
    }

    /**
     * Optional. A null argument throws, and leaving it unset makes build create a default
     * UtilModule.
     */
    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    /**
     * Validates the required module, fills in defaults, and constructs the component. Calling
     * build twice on one Builder yields two independent components, each with its own singletons.
     */
    public BayaApplication_HiltComponents.ApplicationC build() {
      // Throws IllegalStateException naming ApplicationContextModule if it was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are filled in here rather than at declaration, so a module passed in earlier is
      // kept.
      if (scopeModule == null) {
        this.scopeModule = new ScopeModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      // By this point all three modules are non-null, which the component's getters rely on.
      return new DaggerBayaApplication_HiltComponents_ApplicationC(applicationContextModule, scopeModule, utilModule);
    }
  }}
