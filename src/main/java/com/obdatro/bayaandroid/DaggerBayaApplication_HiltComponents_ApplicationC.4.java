package com.obdatro.bayaandroid;

import com.obdatro.bayaandroid.di.modules.BusinessModule;
import com.obdatro.bayaandroid.di.modules.RepoModule;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideContactsRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideCustomerServiceRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideDomainRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideLookAndFeelReposityrFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideShippingZoneRepositoryFactory;
import com.obdatro.bayaandroid.features.addblock.EditBlockViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.addblock.EditBlockViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.chat.CustomerChatViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.chat.CustomerChatViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.contacts.ContactsViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.contacts.ContactsViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.currency.CurrencyViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.currency.CurrencyViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.customerservice.viewmodel.CustomerServiceViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.customerservice.viewmodel.CustomerServiceViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.fonts.ChooseFontViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.fonts.ChooseFontViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.EditProductViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.EditProductViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.savedomain.ConfirmDomainViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.savedomain.ConfirmDomainViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.EditShippingZoneViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.EditShippingZoneViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.repositories.ContactsRepository;
import com.obdatro.bayaandroid.repositories.CustomerServiceRepository;
import com.obdatro.bayaandroid.repositories.DomainRepository;
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;

import javax.inject.Provider;

/**
 * Application-level component. The activity-retained and activity components are its inner
 * classes, so they reach its getters through
 * DaggerBayaApplication_HiltComponents_ApplicationC.this instead of holding their own references.
 */
public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {
    /**
     * Activity component. Each binding appears in two forms: a getX method that asks the modules
     * for a new object on every call, and a getXProvider method that makes a Provider once and
     * keeps it in a field.
     */
    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {
      /**
       * Provider fields stay null until their getter first runs. Because they are volatile, a
       * thread that reads a non-null reference also sees the provider fully constructed.
       */
      private volatile Provider<ChooseFontViewModel_AssistedFactory> chooseFontViewModel_AssistedFactoryProvider;

      private volatile Provider<ConfirmDomainViewModel_AssistedFactory> confirmDomainViewModel_AssistedFactoryProvider;

      private volatile Provider<ContactsViewModel_AssistedFactory> contactsViewModel_AssistedFactoryProvider;

      private volatile Provider<CurrencyViewModel_AssistedFactory> currencyViewModel_AssistedFactoryProvider;

      private volatile Provider<CustomerChatViewModel_AssistedFactory> customerChatViewModel_AssistedFactoryProvider;

      private volatile Provider<CustomerServiceViewModel_AssistedFactory> customerServiceViewModel_AssistedFactoryProvider;

      private volatile Provider<DomainDetailsViewModel_AssistedFactory> domainDetailsViewModel_AssistedFactoryProvider;

      private volatile Provider<DomainPurchaseViewModel_AssistedFactory> domainPurchaseViewModel_AssistedFactoryProvider;

      private volatile Provider<EditBlockViewModel_AssistedFactory> editBlockViewModel_AssistedFactoryProvider;

      private volatile Provider<EditCustomerProfileViewModel_AssistedFactory> editCustomerProfileViewModel_AssistedFactoryProvider;

      private volatile Provider<EditProductViewModel_AssistedFactory> editProductViewModel_AssistedFactoryProvider;

      private volatile Provider<EditShippingZoneViewModel_AssistedFactory> editShippingZoneViewModel_AssistedFactoryProvider;

      /**
       * Both modules are final and fixed for this component's lifetime. Every repository getter
       * below passes repoModule plus the application's Retrofit client and user util.
       */
      private final BusinessModule businessModule;

      private final RepoModule repoModule;

      private volatile Provider<ContactsRepository> provideContactsRepoProvider;

      private volatile Provider<CustomerServiceRepository> provideCustomerServiceRepositoryProvider;

      private volatile Provider<DomainRepository> provideDomainRepositoryProvider;

      private volatile Provider<LookAndFeelRepository> provideLookAndFeelReposityrProvider;

      private volatile Provider<String> provideOptionalWebIdProvider;

      private volatile Provider<ShippingZoneRepository> provideShippingZoneRepositoryProvider;

      /**
       * Nothing in this method caches the repository, so each call goes back to RepoModule. Any
       * reuse of one repository instance has to come from the module method.
       */
      private LookAndFeelRepository getLookAndFeelRepository() {
        return RepoModule_ProvideLookAndFeelReposityrFactory.provideLookAndFeelReposityr(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Check-then-set without a lock: two threads racing here may each create a
       * SwitchingProvider, and the later write wins. Only the provider object is kept here, never
       * the repository it yields.
       */
      private Provider<LookAndFeelRepository> getLookAndFeelRepositoryProvider() {
        Provider<LookAndFeelRepository> result = provideLookAndFeelReposityrProvider;
        if (result == null) {
          // The int argument is the only thing that tells apart the providers built in this class.
          // Values 34 through 51 are each used once, so a new binding needs an unused value.
          result = new SwitchingProvider<>(35);
          provideLookAndFeelReposityrProvider = result;
        }
        return result;
      }

      /**
       * The factory receives providers, not instances. The repository, the business/web id and the
       * analytics utils are therefore not resolved until the factory calls get(), and it may call
       * get() more than once.
       */
      private ChooseFontViewModel_AssistedFactory getChooseFontViewModel_AssistedFactory(
          ) {
        return ChooseFontViewModel_AssistedFactory_Factory.newInstance(getLookAndFeelRepositoryProvider(), getBusinessAndWebIdProvider(), getAnalyticsUtilsProvider());
      }

      private Provider<ChooseFontViewModel_AssistedFactory> getChooseFontViewModel_AssistedFactoryProvider(
          ) {
        Provider<ChooseFontViewModel_AssistedFactory> result = chooseFontViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(34);
          chooseFontViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private DomainRepository getDomainRepository() {
        return RepoModule_ProvideDomainRepositoryFactory.provideDomainRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<DomainRepository> getDomainRepositoryProvider() {
        Provider<DomainRepository> result = provideDomainRepositoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(37);
          provideDomainRepositoryProvider = result;
        }
        return result;
      }

      private ConfirmDomainViewModel_AssistedFactory getConfirmDomainViewModel_AssistedFactory(
          ) {
        // This mixes one provider from the application component (the router) with two from this
        // activity component. All three are passed unresolved.
        return ConfirmDomainViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), getDomainRepositoryProvider());
      }

      private Provider<ConfirmDomainViewModel_AssistedFactory> getConfirmDomainViewModel_AssistedFactoryProvider(
          ) {
        Provider<ConfirmDomainViewModel_AssistedFactory> result = confirmDomainViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(36);
          confirmDomainViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private ContactsRepository getContactsRepository() {
        return RepoModule_ProvideContactsRepoFactory.provideContactsRepo(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<ContactsRepository> getContactsRepositoryProvider() {
        Provider<ContactsRepository> result = provideContactsRepoProvider;
        if (result == null) {
          result = new SwitchingProvider<>(39);
          provideContactsRepoProvider = result;
        }
        return result;
      }

      private ContactsViewModel_AssistedFactory getContactsViewModel_AssistedFactory() {
        // The contacts view model factory depends on two repositories, the titles one and the
        // contacts one. Both reach it as providers, so neither is built when the factory is made.
        return ContactsViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getContactsRepositoryProvider(), getAnalyticsUtilsProvider(), getTitlesRepositoryProvider());
      }

      private Provider<ContactsViewModel_AssistedFactory> getContactsViewModel_AssistedFactoryProvider(
          ) {
        Provider<ContactsViewModel_AssistedFactory> result = contactsViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(38);
          contactsViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private CurrencyViewModel_AssistedFactory getCurrencyViewModel_AssistedFactory() {
        return CurrencyViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getLookAndFeelRepositoryProvider());
      }

      private Provider<CurrencyViewModel_AssistedFactory> getCurrencyViewModel_AssistedFactoryProvider(
          ) {
        Provider<CurrencyViewModel_AssistedFactory> result = currencyViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(40);
          currencyViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private CustomerChatViewModel_AssistedFactory getCustomerChatViewModel_AssistedFactory(
          ) {
        // The user util provider comes from the application component, while the chat message
        // repository provider comes from this activity component.
        return CustomerChatViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getChatMessageRepositoryProvider(), getAnalyticsUtilsProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider());
      }

      private Provider<CustomerChatViewModel_AssistedFactory> getCustomerChatViewModel_AssistedFactoryProvider(
          ) {
        Provider<CustomerChatViewModel_AssistedFactory> result = customerChatViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(41);
          customerChatViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private CustomerServiceRepository getCustomerServiceRepository() {
        return RepoModule_ProvideCustomerServiceRepositoryFactory.provideCustomerServiceRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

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
       * The web id is read from the business session cache at the moment of the call, so it
       * reflects whatever that cache holds then. Consumers holding
       * getOptionalWebIdStringProvider() defer the lookup until get() instead of fixing one String
       * when the factory is made.
       */
      private String getOptionalWebIdString() {
        return businessModule.provideOptionalWebId(DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
      }

      private Provider<String> getOptionalWebIdStringProvider() {
        Provider<String> result = provideOptionalWebIdProvider;
        if (result == null) {
          result = new SwitchingProvider<>(44);
          provideOptionalWebIdProvider = result;
        }
        return result;
      }

      private CustomerServiceViewModel_AssistedFactory getCustomerServiceViewModel_AssistedFactory(
          ) {
        // Both the business id and the web id arrive as optional-named providers. Code using this
        // factory cannot assume a value is present just because the provider exists.
        return CustomerServiceViewModel_AssistedFactory_Factory.newInstance(getCustomerServiceRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(), getOptionalBusinessIdLongProvider(), getOptionalWebIdStringProvider());
      }

      private Provider<CustomerServiceViewModel_AssistedFactory> getCustomerServiceViewModel_AssistedFactoryProvider(
          ) {
        Provider<CustomerServiceViewModel_AssistedFactory> result = customerServiceViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(42);
          customerServiceViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private Provider<DomainDetailsViewModel_AssistedFactory> getDomainDetailsViewModel_AssistedFactoryProvider(
          ) {
        Provider<DomainDetailsViewModel_AssistedFactory> result = domainDetailsViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(45);
          domainDetailsViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private DomainPurchaseViewModel_AssistedFactory getDomainPurchaseViewModel_AssistedFactory(
          ) {
        return DomainPurchaseViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getDomainRepositoryProvider());
      }

      private Provider<DomainPurchaseViewModel_AssistedFactory> getDomainPurchaseViewModel_AssistedFactoryProvider(
          ) {
        Provider<DomainPurchaseViewModel_AssistedFactory> result = domainPurchaseViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(46);
          domainPurchaseViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private EditBlockViewModel_AssistedFactory getEditBlockViewModel_AssistedFactory() {
        return EditBlockViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getBlocksRepositoryProvider(), getAnalyticsUtilsProvider());
      }

      private Provider<EditBlockViewModel_AssistedFactory> getEditBlockViewModel_AssistedFactoryProvider(
          ) {
        Provider<EditBlockViewModel_AssistedFactory> result = editBlockViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(47);
          editBlockViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private EditCustomerProfileViewModel_AssistedFactory getEditCustomerProfileViewModel_AssistedFactory(
          ) {
        return EditCustomerProfileViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getChatMessageRepositoryProvider());
      }

      private Provider<EditCustomerProfileViewModel_AssistedFactory> getEditCustomerProfileViewModel_AssistedFactoryProvider(
          ) {
        Provider<EditCustomerProfileViewModel_AssistedFactory> result = editCustomerProfileViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(48);
          editCustomerProfileViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private EditProductViewModel_AssistedFactory getEditProductViewModel_AssistedFactory(
          ) {
        // This factory has the largest dependency list here: six providers drawn from this
        // component and from the application component (router, subscription manager). All of them
        // are passed unresolved.
        return EditProductViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getProductRepositoryProvider(), getAnalyticsUtilsProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), getImageUploadManagerProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      private Provider<EditProductViewModel_AssistedFactory> getEditProductViewModel_AssistedFactoryProvider(
          ) {
        Provider<EditProductViewModel_AssistedFactory> result = editProductViewModel_AssistedFactoryProvider;
        if (result == null) {
          result = new SwitchingProvider<>(49);
          editProductViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

      private ShippingZoneRepository getShippingZoneRepository() {
        return RepoModule_ProvideShippingZoneRepositoryFactory.provideShippingZoneRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<ShippingZoneRepository> getShippingZoneRepositoryProvider() {
        Provider<ShippingZoneRepository> result = provideShippingZoneRepositoryProvider;
        if (result == null) {
          // The ids do not follow getter order. This repository uses 51 while its view model
          // factory below uses 50. When adding a binding, check every value already in use, not
          // only the highest.
          result = new SwitchingProvider<>(51);
          provideShippingZoneRepositoryProvider = result;
        }
        return result;
      }

      private EditShippingZoneViewModel_AssistedFactory getEditShippingZoneViewModel_AssistedFactory(
          ) {
        return EditShippingZoneViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getShippingZoneRepositoryProvider());
      }

      private Provider<EditShippingZoneViewModel_AssistedFactory> getEditShippingZoneViewModel_AssistedFactoryProvider(
          ) {
        Provider<EditShippingZoneViewModel_AssistedFactory> result = editShippingZoneViewModel_AssistedFactoryProvider;
        if (result == null) {
          // Like every provider getter here, this creates the provider only on first use. A
          // reordering that reads the field directly before this getter has run would get null.
          result = new SwitchingProvider<>(50);
          editShippingZoneViewModel_AssistedFactoryProvider = result;
        }
        return result;
      }

    }
  }
}
