/*
 * Tells Dagger how to build each repository the app injects, with one @Provides method per
 * repository type. Almost every method receives RetrofitClient and UserUtil from the graph and
 * passes both straight into a constructor. The two exceptions are UserRepository, built with no
 * arguments, and StaticListRepository, which gets UserUtil and Moshi. Where a repository is an
 * interface, the method returns the matching Impl under the interface type, so consumers inject
 * the interface; the other repositories are classes built and returned as themselves. No method
 * carries a scope annotation, so Dagger calls it again for every injection and each consumer
 * receives its own repository object.
 */
package com.obdatro.bayaandroid.di.modules

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepository
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepositoryImpl
import com.obdatro.bayaandroid.repositories.AboutRepository
import com.obdatro.bayaandroid.repositories.AboutRepositoryImpl
import com.obdatro.bayaandroid.repositories.AddressRepository
import com.obdatro.bayaandroid.repositories.AddressRepositoryImpl
import com.obdatro.bayaandroid.repositories.BasicRepository
import com.obdatro.bayaandroid.repositories.BasicRepositoryImpl
import com.obdatro.bayaandroid.repositories.BillingRepository
import com.obdatro.bayaandroid.repositories.BlocksRepository
import com.obdatro.bayaandroid.repositories.BlocksRepositoryImpl
import com.obdatro.bayaandroid.repositories.CategoryRepository
import com.obdatro.bayaandroid.repositories.ChatMessageRepository
import com.obdatro.bayaandroid.repositories.ChatMessageRepositoryImpl
import com.obdatro.bayaandroid.repositories.ContactsRepository
import com.obdatro.bayaandroid.repositories.CurrencyRepository
import com.obdatro.bayaandroid.repositories.CurrencyRepositoryImpl
import com.obdatro.bayaandroid.repositories.CustomerServiceRepository
import com.obdatro.bayaandroid.repositories.CustomerServiceRepositoryImpl
import com.obdatro.bayaandroid.repositories.DomainRepository
import com.obdatro.bayaandroid.repositories.DomainRepositoryImpl
import com.obdatro.bayaandroid.repositories.FooterRepository
import com.obdatro.bayaandroid.repositories.FooterRepositoryImpl
import com.obdatro.bayaandroid.repositories.GalleryRepository
import com.obdatro.bayaandroid.repositories.HeaderRepository
import com.obdatro.bayaandroid.repositories.HeaderRepositoryImpl
import com.obdatro.bayaandroid.repositories.InAppPaymentRepository
import com.obdatro.bayaandroid.repositories.InAppPaymentRepositoryImpl
import com.obdatro.bayaandroid.repositories.LookAndFeelRepository
import com.obdatro.bayaandroid.repositories.MembershipRepository
import com.obdatro.bayaandroid.repositories.MembershipRepositoryImpl
import com.obdatro.bayaandroid.repositories.NavigationRepository
import com.obdatro.bayaandroid.repositories.NavigationRepositoryImpl
import com.obdatro.bayaandroid.repositories.OperatingRepository
import com.obdatro.bayaandroid.repositories.PagesRepository
import com.obdatro.bayaandroid.repositories.PagesRepositoryImpl
import com.obdatro.bayaandroid.repositories.PaymentRepository
import com.obdatro.bayaandroid.repositories.PickUpLocationRepository
import com.obdatro.bayaandroid.repositories.PickUpLocationRepositoryImpl
import com.obdatro.bayaandroid.repositories.PreviewRepository
import com.obdatro.bayaandroid.repositories.ProductRepository
import com.obdatro.bayaandroid.repositories.PurchaseRepository
import com.obdatro.bayaandroid.repositories.PurchaseRepositoryImpl
import com.obdatro.bayaandroid.repositories.SearchRepository
import com.obdatro.bayaandroid.repositories.SearchRepositoryImpl
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository
import com.obdatro.bayaandroid.repositories.ShippingZoneRepositoryImpl
import com.obdatro.bayaandroid.repositories.StaticListRepository
import com.obdatro.bayaandroid.repositories.ThemeRepository
import com.obdatro.bayaandroid.repositories.ThemeRepositoryImpl
import com.obdatro.bayaandroid.repositories.TitlesRepository
import com.obdatro.bayaandroid.repositories.TitlesRepositoryImpl
import com.obdatro.bayaandroid.repositories.UpdatesRepository
import com.obdatro.bayaandroid.repositories.UpdatesRepositoryImpl
import com.obdatro.bayaandroid.repositories.UserRepository
import com.obdatro.bayaandroid.repositories.WhyUsRepository
import com.obdatro.bayaandroid.repositories.WhyUsRepositoryImpl
import com.obdatro.bayaandroid.utils.UserUtil
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

/**
 * Declared as a class rather than an object, so its providers are instance methods; they read no
 * fields, so each result depends only on the arguments Dagger supplies.
 */
@Module
class RepoModule {

    /**
     * The binding key is the return type AboutRepository, so only code that asks for the interface
     * is served here; a request for AboutRepositoryImpl itself is not satisfied by this method.
     */
    @Provides
    fun provideAboutRepo(retrofit: RetrofitClient, userUtil: UserUtil): AboutRepository =
        AboutRepositoryImpl(retrofit, userUtil)


    @Provides
    fun provideBasicRepo(retrofit: RetrofitClient, userUtil: UserUtil): BasicRepository =
        BasicRepositoryImpl(retrofit, userUtil)

    /**
     * The key and the constructed type are the same class, so consumers depend on the concrete
     * CategoryRepository; the same holds for every provider below that constructs its own return
     * type directly.
     */
    @Provides
    fun provideCateogoryRepo(retrofit: RetrofitClient, userUtil: UserUtil): CategoryRepository =
        CategoryRepository(retrofit, userUtil)

    @Provides
    fun provideContactsRepo(retrofit: RetrofitClient, userUtil: UserUtil): ContactsRepository =
        ContactsRepository(retrofit, userUtil)

    @Provides
    fun provideGalleryRepo(retrofit: RetrofitClient, userUtil: UserUtil): GalleryRepository =
        GalleryRepository(retrofit, userUtil)

    @Provides
    fun provideOperatingRepo(retrofit: RetrofitClient, userUtil: UserUtil): OperatingRepository =
        OperatingRepository(retrofit, userUtil)


    @Provides
    fun provideProductRepo(retrofit: RetrofitClient, userUtil: UserUtil): ProductRepository =
        ProductRepository(retrofit, userUtil)

    /**
     * Takes nothing from the graph, so UserRepository can be built even where RetrofitClient and
     * UserUtil are not bound; a new one is made for each injection.
     */
    @Provides
    fun provideUserRepo(): UserRepository = UserRepository()

    /**
     * The only provider here that needs Moshi, which must be bound elsewhere in the same component
     * or Dagger reports a missing binding at compile time; it receives no RetrofitClient.
     */
    @Provides
    fun provideStaticListRepo(userUtil: UserUtil, moshi: Moshi): StaticListRepository =
        StaticListRepository(userUtil, moshi)

    /**
     * Returns to the interface-to-Impl pattern: BlocksRepository is the key, and a
     * BlocksRepositoryImpl is the object handed out.
     */
    @Provides
    fun provideBlocksRepo(retrofit: RetrofitClient, userUtil: UserUtil): BlocksRepository =
        BlocksRepositoryImpl(retrofit, userUtil)

    @Provides
    fun providePreviewRepo(retrofit: RetrofitClient, userUtil: UserUtil): PreviewRepository =
        PreviewRepository(retrofit, userUtil)


    @Provides
    fun provideUpdatesRepo(retrofit: RetrofitClient, userUtil: UserUtil): UpdatesRepository =
        UpdatesRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideWhyUsRepository(retrofit: RetrofitClient, userUtil: UserUtil): WhyUsRepository =
        WhyUsRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideMembershipRepository(retrofit: RetrofitClient, userUtil: UserUtil): MembershipRepository =
        MembershipRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideChatMessageRepository(retrofit: RetrofitClient, userUtil: UserUtil): ChatMessageRepository =
        ChatMessageRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideCustomerServiceRepository(retrofit: RetrofitClient, userUtil: UserUtil): CustomerServiceRepository =
        CustomerServiceRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideThemeRepository(retrofit: RetrofitClient, userUtil: UserUtil): ThemeRepository =
        ThemeRepositoryImpl(retrofit, userUtil)

    /**
     * Dagger matches bindings by return type, not by method name, so the spelling of this name has
     * no effect on consumers; renaming it changes nothing for them.
     */
    @Provides
    fun provideLookAndFeelReposityr(retrofit: RetrofitClient, userUtil: UserUtil): LookAndFeelRepository =
        LookAndFeelRepository(retrofit, userUtil)

    /**
     * BillingRepository and PaymentRepository are built directly, so their consumers always get
     * exactly those classes; the neighbouring purchase and in-app payment interfaces instead
     * receive whatever Impl this module chooses.
     */
    @Provides
    fun provideBillingRepository(retrofit: RetrofitClient, userUtil: UserUtil): BillingRepository =
        BillingRepository(retrofit, userUtil)

    @Provides
    fun provideTitlesRepository(retrofit: RetrofitClient, userUtil: UserUtil): TitlesRepository =
        TitlesRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideAddressRepository(retrofit: RetrofitClient, userUtil: UserUtil): AddressRepository =
        AddressRepositoryImpl(retrofit, userUtil)

    @Provides
    fun providePaymentRepository(retrofit: RetrofitClient, userUtil: UserUtil): PaymentRepository =
        PaymentRepository(retrofit, userUtil)

    @Provides
    fun providePurchaseRepository(retrofit: RetrofitClient, userUtil: UserUtil): PurchaseRepository =
        PurchaseRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideInAppPaymentRepository(retrofit: RetrofitClient, userUtil: UserUtil): InAppPaymentRepository =
        InAppPaymentRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideCurrencyRepository(retrofit: RetrofitClient, userUtil: UserUtil): CurrencyRepository =
        CurrencyRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideDomainRepository(retrofit: RetrofitClient, userUtil: UserUtil): DomainRepository =
        DomainRepositoryImpl(retrofit, userUtil)

    /**
     * HomeArrangementRepository comes from the features package rather than repositories, but it
     * is bound the same way and takes the same two dependencies.
     */
    @Provides
    fun provideHomeArrangementRepository(retrofit: RetrofitClient, userUtil: UserUtil): HomeArrangementRepository =
        HomeArrangementRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideShippingZoneRepository(retrofit: RetrofitClient, userUtil: UserUtil): ShippingZoneRepository =
        ShippingZoneRepositoryImpl(retrofit, userUtil)

    @Provides
    fun providePickUpLocationRepository(retrofit: RetrofitClient, userUtil: UserUtil): PickUpLocationRepository =
        PickUpLocationRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideSearchRepository(retrofit: RetrofitClient, userUtil: UserUtil): SearchRepository =
        SearchRepositoryImpl(retrofit, userUtil)

    @Provides
    fun providePagesRepository(retrofit: RetrofitClient, userUtil: UserUtil): PagesRepository =
        PagesRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideNavigationRepository(retrofit: RetrofitClient, userUtil: UserUtil): NavigationRepository =
        NavigationRepositoryImpl(retrofit, userUtil)

    @Provides
    fun provideHeaderRepository(retrofit: RetrofitClient, userUtil: UserUtil): HeaderRepository =
        HeaderRepositoryImpl(retrofit, userUtil)

    /**
     * A binding key may be provided only once per component, so a second provider for any of these
     * return types anywhere in the same component causes a duplicate-binding error.
     */
    @Provides
    fun provideFooterRepository(retrofit: RetrofitClient, userUtil: UserUtil): FooterRepository =
        FooterRepositoryImpl(retrofit, userUtil)
}
