/*
 * Declares a Retrofit service for the app's site-builder backend; Retrofit builds its
 * implementation at runtime, so this interface has no code of its own. Each method maps one HTTP
 * call from its annotations. Every URL is absolute, so it replaces any base URL set on the
 * Retrofit instance. Most calls send a token in a header whose name is the literal string
 * HEADER_FIREBASE_AUTH_TOKEN, and the shortname or businessId passed into each call picks the site
 * it acts on. Suspend methods that return a model rather than Response throw HttpException on a
 * non-2xx status, so callers must catch it.
 */
package com.obdatro.bayaandroid.network

import com.obdatro.bayaandroid.data.models.AboutPlacementRequestModel
import com.obdatro.bayaandroid.data.models.AboutRequestModel
import com.obdatro.bayaandroid.data.models.AboutResponseModel
import com.obdatro.bayaandroid.data.models.AddressModel
import com.obdatro.bayaandroid.data.models.AddressRequestModel
import com.obdatro.bayaandroid.data.models.AddressResponseModel
import com.obdatro.bayaandroid.data.models.AllPossibleBlockListModel
import com.obdatro.bayaandroid.data.models.AppSearchResponseModel
import com.obdatro.bayaandroid.data.models.BlockListModel
import com.obdatro.bayaandroid.data.models.BusinessCategoriesResponseModel
import com.obdatro.bayaandroid.data.models.BusinessChatDetailsRequestBody
import com.obdatro.bayaandroid.data.models.BusinessChatUrlResponseModel
import com.obdatro.bayaandroid.data.models.BusinessListResponseModel
import com.obdatro.bayaandroid.data.models.BusinessUpdateModel
import com.obdatro.bayaandroid.data.models.BusinessUpdateRequestModel
import com.obdatro.bayaandroid.data.models.BusinessUpdateResponseModel
import com.obdatro.bayaandroid.data.models.ChatMessageModel
import com.obdatro.bayaandroid.data.models.CurrencyResponseModel
import com.obdatro.bayaandroid.data.models.DomainCheckResponseModel
import com.obdatro.bayaandroid.data.models.FontOptionResponseModel
import com.obdatro.bayaandroid.data.models.FontResponseModel
import com.obdatro.bayaandroid.data.models.FooterMenuDetailsResponseModel
import com.obdatro.bayaandroid.data.models.FulfillmentStatus
import com.obdatro.bayaandroid.data.models.GalleryUploadImagesModel
import com.obdatro.bayaandroid.data.models.HeaderMenuDetailsResponseModel
import com.obdatro.bayaandroid.data.models.InitialiseRequestModel
import com.obdatro.bayaandroid.data.models.InsertPageResponseModel
import com.obdatro.bayaandroid.data.models.KeywordAppSearchRequestModel
import com.obdatro.bayaandroid.data.models.MembershipResponseModel
import com.obdatro.bayaandroid.data.models.MembershipTierModel
import com.obdatro.bayaandroid.data.models.NavigationMenuInsertResponseModel
import com.obdatro.bayaandroid.data.models.NavigationMenuItemDetailsRequestModel
import com.obdatro.bayaandroid.data.models.NavigationMenuItemDetailsResponseModel
import com.obdatro.bayaandroid.data.models.NavigationMenuResponseModel
import com.obdatro.bayaandroid.data.models.NavigationMenuUpdateRequestModel
import com.obdatro.bayaandroid.data.models.OperatingModel
import com.obdatro.bayaandroid.data.models.OperatingRequestModel
import com.obdatro.bayaandroid.data.models.OperatingResponseModel
import com.obdatro.bayaandroid.data.models.PageUpdateRequestModel
import com.obdatro.bayaandroid.data.models.PagesResponseModel
import com.obdatro.bayaandroid.data.models.PaymentOnboardingDetailsResponse
import com.obdatro.bayaandroid.data.models.PaymentSummaryResponse
import com.obdatro.bayaandroid.data.models.PickUpLocationModel
import com.obdatro.bayaandroid.data.models.PickUpLocationRequestModel
import com.obdatro.bayaandroid.data.models.PreviewListResponseModel
import com.obdatro.bayaandroid.data.models.ProductCategoryRequestModel
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryResponse
import com.obdatro.bayaandroid.data.models.ProductOptionSingleCategoryResponse
import com.obdatro.bayaandroid.data.models.ProfilePrivilegesModel
import com.obdatro.bayaandroid.data.models.PurchaseResponseModel
import com.obdatro.bayaandroid.data.models.SaveTitleRequestModel
import com.obdatro.bayaandroid.data.models.SettingRequestModel
import com.obdatro.bayaandroid.data.models.ShippingAvailableCountryResponseModel
import com.obdatro.bayaandroid.data.models.ShippingZoneItemResponseModel
import com.obdatro.bayaandroid.data.models.ShippingZoneResponseModel
import com.obdatro.bayaandroid.data.models.SingleImageUploadResponseModel
import com.obdatro.bayaandroid.data.models.TitlesResponseModel
import com.obdatro.bayaandroid.data.models.UpdateBillingRequestModel
import com.obdatro.bayaandroid.data.models.UpdateCurrencyModel
import com.obdatro.bayaandroid.data.models.UpdateDomainRequestModel
import com.obdatro.bayaandroid.data.models.UpdateDomainResponseModel
import com.obdatro.bayaandroid.data.models.UpdateEcommerceStatusRequestModel
import com.obdatro.bayaandroid.data.models.UpdateFontRequestModel
import com.obdatro.bayaandroid.data.models.UpdateFooterMenuRequestModel
import com.obdatro.bayaandroid.data.models.UpdateFulfillmentStatusRequestModel
import com.obdatro.bayaandroid.data.models.UpdateHeaderMenuRequestModel
import com.obdatro.bayaandroid.data.models.UpdateLiveStatusModel
import com.obdatro.bayaandroid.data.models.UpdateLiveStatusResponseModel
import com.obdatro.bayaandroid.data.models.UpdateSearchStatusModel
import com.obdatro.bayaandroid.data.models.UpdateShippingZoneRequestModel
import com.obdatro.bayaandroid.data.models.WebIdCheckModel
import com.obdatro.bayaandroid.data.models.WebsiteSettingModel
import com.obdatro.bayaandroid.features.chat.model.ChatListResponseModel
import com.obdatro.bayaandroid.features.chat.model.ChatMessageSaveRequestBody
import com.obdatro.bayaandroid.features.chat.model.CustomerProfileSaveRequestBody
import com.obdatro.bayaandroid.features.customerservice.model.CustomerServiceChatRequestModel
import com.obdatro.bayaandroid.features.customerservice.model.CustomerServiceInitResponseModel
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementOptionResponse
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementUpdateResponse
import com.obdatro.bayaandroid.features.homearragement.products.model.SaveHomeProductArrangementRequestModel
import com.obdatro.bayaandroid.features.homearragement.products.model.SaveHomeProductCountRequestModel
import com.obdatro.bayaandroid.features.savedomain.models.DomainPrepurchaseRequestBody
import com.obdatro.bayaandroid.features.savedomain.models.DomainPrepurchaseResponseModel
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingItemResponseModel
import com.obdatro.bayaandroid.features.shipping.pricing.model.UpdateShippingPricingRequestModel
import com.obdatro.bayaandroid.features.shipping.type.model.ShippingTypeResponseModel
import com.obdatro.bayaandroid.features.themes.model.ThemeListResponseModel
import com.obdatro.bayaandroid.models.AddProductRequestModel
import com.obdatro.bayaandroid.models.BasicInfoRequestModel
import com.obdatro.bayaandroid.models.BasicInitResponseModel
import com.obdatro.bayaandroid.models.BusinessImagesModel
import com.obdatro.bayaandroid.models.CategoryAddRequestModel
import com.obdatro.bayaandroid.models.CategoryModel
import com.obdatro.bayaandroid.models.CategoryResponseModel
import com.obdatro.bayaandroid.models.ContactModel
import com.obdatro.bayaandroid.models.GalleryImagesModel
import com.obdatro.bayaandroid.models.GalleryInfoModel
import com.obdatro.bayaandroid.models.InAppCheckoutSession
import com.obdatro.bayaandroid.models.InAppPaymentRequestModel
import com.obdatro.bayaandroid.models.ProductModel
import com.obdatro.bayaandroid.models.ProductResponseModel
import com.obdatro.bayaandroid.models.SaveFcmTokenRequestBody
import com.obdatro.bayaandroid.models.UpdateAddressRequestModel
import com.obdatro.bayaandroid.models.UpdateBlockRequestModel
import com.obdatro.bayaandroid.models.UpdateContactRequestModel
import com.obdatro.bayaandroid.models.UpdateProductRequestModel
import com.obdatro.bayaandroid.models.UpdateSequenceRequestModel
import com.obdatro.bayaandroid.models.WhyUsAddRequestModel
import com.obdatro.bayaandroid.models.WhyUsInnerModel
import com.obdatro.bayaandroid.models.WhyUsModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Parameter order inside each method does not matter to Retrofit, because the annotations decide
 * where a value goes; several methods put the body or path before the header.
 */
interface ServerCalls {

    /**
     * This is the only method that returns Response<T>, so a non-2xx status does not throw. The
     * caller must check isSuccessful(), and body() is null on failure, with details only in
     * errorBody().
     */
    @POST("https://api.sitebuilder.example/basics/save")
    suspend fun saveBasicInfo(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        initialiseRequestModel: InitialiseRequestModel
    ): Response<BasicInitResponseModel>

    /**
     * It returns Unit, so the response body is not read into a model. Success is the call
     * returning normally, and a non-2xx status raises HttpException. The body comes before the
     * header here, which Retrofit accepts.
     */
    @POST("https://api.sitebuilder.example/basics/update")
    suspend fun updateBasicInfo(
        @Body
        basicInfoRequestModel: BasicInfoRequestModel,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
    )

    /**
     * It sends no auth header, unlike its sibling basics calls. encoded = false is Retrofit's
     * default, so businessId is URL-encoded as plain decimal text, for example businessId=42
     * becomes ?businessId=42.
     */
    @GET("https://api.sitebuilder.example/basics/get")
    suspend fun getBasicInfo(
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    ): BasicInfoRequestModel

    /**
     * Fetches the contact details for one business, keyed only by the businessId query parameter.
     */
    @GET("https://api.sitebuilder.example/contacts/get")
    suspend fun getContacts(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    ): ContactModel

    /**
     * The request type differs from the result type: UpdateContactRequestModel goes out and a
     * ContactModel comes back, which callers can use as the saved state.
     */
    @POST("https://api.sitebuilder.example/contacts/update")
    suspend fun updateContacts(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        contactModel: UpdateContactRequestModel
    ): ContactModel

    /**
     * A multipart upload. The description becomes a part named "description", and the three
     * unnamed parts must each carry their own Content-Disposition. Retrofit leaves out a null
     * MultipartBody.Part, so callers can send one, two or three images.
     */
    @Multipart
    @POST("https://api.sitebuilder.example/images/upload/basics")
    suspend fun upload(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part?,
        @Part file1: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
    ): BusinessImagesModel

    /**
     * webId is sent URL-encoded as a query parameter. The result is only a check, and nothing is
     * saved by this call.
     */
    @GET("https://api.sitebuilder.example/basics/check/webid")
    suspend fun checkWebId(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query("webId")
        webId: String
    ): WebIdCheckModel

    /**
     * Writes settings and returns nothing. Read them back with getWebsiteSettings, which is keyed
     * by businessId rather than by anything in SettingRequestModel.
     */
    @POST("https://api.sitebuilder.example/basics/update/settings")
    suspend fun updateSettings(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        userModel: SettingRequestModel
    )

    /**
     * The read-side pair of updateSettings. It takes businessId as a query parameter, while
     * updateSettings carries its target inside the body.
     */
    @GET("https://api.sitebuilder.example/basics/get/settings")
    suspend fun getWebsiteSettings(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    ): WebsiteSettingModel

    /**
     * Returns the blocks the business has chosen. Compare it with getBusinessBlockOptions, which
     * lists the blocks it could choose.
     */
    @GET("https://api.sitebuilder.example/blocks/get")
    suspend fun getBusinessBlocks(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    ): BlockListModel

    @GET("https://api.sitebuilder.example/blocks/options")
    suspend fun getBusinessBlockOptions(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query("businessId")
        businessId: Long? = null,
        @Query("businessType")
        businessType: String? = null,
    ): AllPossibleBlockListModel

    /**
     * Although named update, it posts to the blocks insert path. The whole UpdateBlockRequestModel
     * is the only payload and nothing is returned.
     */
    @POST("https://api.sitebuilder.example/blocks/insert")
    suspend fun updateBlocks(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateBlockRequestModel: UpdateBlockRequestModel
    )

    /**
     * shortName is placed in the path and URL-encoded by default, so a "/" inside it would be sent
     * as %2F rather than adding a path segment. A null path value is not possible here because the
     * type is non-null.
     */
    @GET("https://api.sitebuilder.example/themes/{shortname}")
    suspend fun getThemes(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
    ): ThemeListResponseModel

    /**
     * All three lookup keys travel as query parameters. businessBlock picks which block the
     * preview list is for, and each design in the result can be passed to updateBlockDesign.
     */
    @GET("https://api.sitebuilder.example/preview/get/v2")
    suspend fun getBlockDesignPreview(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query("webId")
        webId: String,
        @Query(value = "businessId", encoded = false)
        businessId: Long,
        @Query(value = "businessBlock")
        businessBlock: String,
    ): PreviewListResponseModel

    /**
     * Saves a design choice with a GET request, so all data is in the query string, for example
     * ?blockDesign=v1&businessId=42&businessBlock=b. The parameter is named blockDesignVersionId
     * in Kotlin but sent as blockDesign.
     */
    @GET("https://api.sitebuilder.example/design/save")
    suspend fun updateBlockDesign(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query("blockDesign")
        blockDesignVersionId: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long,
        @Query(value = "businessBlock")
        businessBlock: String,
    )

    /**
     * businessId is both in the path and paired with a body. The call returns the created
     * CategoryModel, which carries the identifier used later by updateCategory and removeCategory.
     */
    @POST("https://api.sitebuilder.example/v2/categories/{businessId}")
    suspend fun addCategory(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        categoryAddRequestModel: CategoryAddRequestModel,
        @Path(value = "businessId")
        businessId: Long,
    ): CategoryModel

    /**
     * Lists categories for the business given in the path. Uses the v2 path, unlike
     * getCategoryProducts, which still takes businessId as a query parameter.
     */
    @GET("https://api.sitebuilder.example/v2/categories/{businessId}")
    suspend fun getCategories(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
    ): CategoryResponseModel

    /**
     * Both identifiers go into the path. For example, businessId = 12 and categoryId = 3 issue
     * DELETE on /v2/categories/12/3. categoryId is an Int here, but getCategoryProducts takes a
     * Long.
     */
    @DELETE("https://api.sitebuilder.example/v2/categories/{businessId}/{categoryId}")
    suspend fun removeCategory(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
        @Path(value = "categoryId")
        categoryId: Int,
    )

    /**
     * Takes no business identifier, so the list it returns is the same for any site of the same
     * user.
     */
    @GET("https://api.sitebuilder.example/lists/business_categories")
    suspend fun getBusinessCategories(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
    ): BusinessCategoriesResponseModel

    /**
     * Returns the stored ProductModel. Its product id is what removeProduct, removeProductImage
     * and the variation-category calls need later.
     */
    @POST("https://api.sitebuilder.example/products/add")
    suspend fun addProduct(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        product: AddProductRequestModel
    ): ProductModel

    /**
     * Loads every product of one business in one response, with no paging parameters.
     */
    @GET("https://api.sitebuilder.example/products/get")
    suspend fun getProducts(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    ): ProductResponseModel

    /**
     * This is the only method that is neither suspend nor authenticated. It returns a Call that
     * the caller must execute() or enqueue(), and nothing is sent until then. Each element of
     * files is added as its own part, so an empty list sends only the description part.
     */
    @Multipart
    @POST("https://api.sitebuilder.example/images/upload")
    fun uploadGalleryImages(
        @Part("description") description: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Call<GalleryUploadImagesModel>

    /**
     * Posts gallery metadata after the images exist on the server, for example from
     * uploadGalleryImages. It returns the resulting GalleryImagesModel.
     */
    @POST("https://api.sitebuilder.example/v2/gallery/add")
    suspend fun updateGalleryInfo(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body galleryInfoModel: GalleryInfoModel
    ): GalleryImagesModel

    /**
     * Returns the same model type as updateGalleryInfo, so the UI can show either result with the
     * same code.
     */
    @GET("https://api.sitebuilder.example/v2/gallery/get")
    suspend fun getGalleryInfo(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    ): GalleryImagesModel

    /**
     * Uses a separate request model from addProduct. The product's identity must therefore travel
     * inside UpdateProductRequestModel, since no path or query parameter carries it.
     */
    @POST("https://api.sitebuilder.example/products/update")
    suspend fun updateProduct(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body product: UpdateProductRequestModel
    ): ProductModel

    /**
     * Deletes with a GET request, with both ids in the query string, for example
     * ?productId=7&businessId=42. It returns nothing.
     */
    @GET("https://api.sitebuilder.example/products/remove")
    suspend fun removeProduct(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query("productId")
        productId: Long,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    )

    /**
     * Uses the non-v2 gallery path with a GET request. imageId is an Int here, while
     * removeProductImage takes its imageId as a String.
     */
    @GET("https://api.sitebuilder.example/gallery/remove")
    suspend fun removeGalleryImage(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query("imageId")
        imageId: Int,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    )

    /**
     * All three keys are query parameters. imageId is a String, so it is URL-encoded as given
     * rather than formatted as a number.
     */
    @GET("https://api.sitebuilder.example/products/remove/image")
    suspend fun removeProductImage(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query("productId")
        productId: Long,
        @Query("imageId")
        imageId: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    )

    /**
     * Sends the whole CategoryModel as the body, and the path ids pick the record. The path ids,
     * not any id inside the model, decide the URL.
     */
    @POST("https://api.sitebuilder.example/v2/categories/{businessId}/{categoryId}")
    suspend fun updateCategory(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        categoryModel: CategoryModel,
        @Path(value = "businessId")
        businessId: Long,
        @Path(value = "categoryId")
        categoryId: Int,
    )

    /**
     * categoryId is a Long here, although removeCategory and updateCategory take an Int, so
     * callers may need to convert it.
     */
    @GET("https://api.sitebuilder.example/categories/get/products")
    suspend fun getCategoryProducts(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long,
        @Query("categoryId")
        categoryId: Long
    ): ProductResponseModel

    /**
     * The same UpdateSequenceRequestModel shape is reused by the product, update, address, gallery
     * and why-us sequence calls. Only the path decides which list gets reordered.
     */
    @POST("https://api.sitebuilder.example/v2/categories/{businessId}/sequence")
    suspend fun updateCategorySequence(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateSequenceRequestModel: UpdateSequenceRequestModel,
        @Path(value = "businessId")
        businessId: Long,
    )

    /**
     * Reorders products for the business in the path. The body is the shared sequence model and
     * nothing is returned.
     */
    @POST("https://api.sitebuilder.example/products/{businessId}/sequence")
    suspend fun updateProductSequence(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateSequenceRequestModel: UpdateSequenceRequestModel,
        @Path(value = "businessId")
        businessId: Long,
    )

    /**
     * shortName in the path picks the site. UpdateSearchStatusModel carries the new state, since
     * the path always ends in "enable".
     */
    @POST("https://api.sitebuilder.example/basics/search/{shortname}/enable")
    suspend fun updateWebSearchStatus(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "shortname")
        shortName: String,
        @Body
        updateStatusModel: UpdateSearchStatusModel,
    )

    /**
     * Returns all operating entries of the business, keyed by the businessId query parameter.
     */
    @GET("https://api.sitebuilder.example/operating/get")
    suspend fun getOperating(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    ): OperatingResponseModel

    /**
     * Shares OperatingRequestModel with updateOperating. Which one is called decides between
     * insert and update, and both return the stored OperatingModel.
     */
    @POST("https://api.sitebuilder.example/operating/add")
    suspend fun addOperating(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        operatingModel: OperatingRequestModel
    ): OperatingModel

    /**
     * Same body type as addOperating. The entry to change must be identified inside the request
     * model because no id parameter is present.
     */
    @POST("https://api.sitebuilder.example/operating/update")
    suspend fun updateOperating(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        operatingModel: OperatingRequestModel
    ): OperatingModel

    /**
     * A GET request that deletes one operating entry, for example ?operatingId=5&businessId=42.
     * operatingId is an Int.
     */
    @GET("https://api.sitebuilder.example/operating/remove")
    suspend fun removeOperating(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query("operatingId")
        operatingId: Int,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    )

    /**
     * Reads the about content through the v2 path, keyed by the businessId query parameter.
     */
    @GET("https://api.sitebuilder.example/v2/about/get")
    suspend fun getAbout(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    ): AboutResponseModel

    /**
     * Writes about content and returns nothing. Page placement is saved separately through
     * saveAboutPlacement.
     */
    @POST("https://api.sitebuilder.example/v2/about/update")
    suspend fun saveAbout(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        aboutRequestModel: AboutRequestModel
    )

    /**
     * Lists the business's updates. Items from this list supply the updateId for
     * deleteBusinessUpdate.
     */
    @GET("https://api.sitebuilder.example/updates/get")
    suspend fun getBusinessUpdates(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    ): BusinessUpdateResponseModel

    /**
     * Posts one update and returns the stored BusinessUpdateModel.
     */
    @POST("https://api.sitebuilder.example/updates/update")
    suspend fun saveBusinessUpdate(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        businessUpdateRequestModel: BusinessUpdateRequestModel
    ): BusinessUpdateModel

    /**
     * Reorders business updates with the shared sequence body. businessId goes in the path.
     */
    @POST("https://api.sitebuilder.example/updates/{businessId}/sequence")
    suspend fun updateUpdatesSequence(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateSequenceRequestModel: UpdateSequenceRequestModel,
        @Path(value = "businessId")
        businessId: Long,
    )

    /**
     * Both ids are Long path segments, for example DELETE /updates/42/9 for businessId 42 and
     * updateId 9.
     */
    @DELETE("https://api.sitebuilder.example/updates/{businessId}/{updateId}")
    suspend fun deleteBusinessUpdate(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
        @Path(value = "updateId")
        updateId: Long,
    )

    @GET("https://api.sitebuilder.example/membership/get")
    suspend fun getMembershipTier(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String?
    ): MembershipTierModel

    /**
     * tier is sent as an Int query parameter, for example ?tier=2. A caller would usually take it
     * from the result of getMembershipTier.
     */
    @GET("https://api.sitebuilder.example/membership/privileges")
    suspend fun getMembershipPrivileges(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(value = "tier")
        tier: Int,
    ): ProfilePrivilegesModel

    /**
     * Takes only the token. One of the returned currencies is what updateCurrency saves through
     * its UpdateCurrencyModel body.
     */
    @GET("https://api.sitebuilder.example/v2/currencies")
    suspend fun getAllCurrencies(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
    ): CurrencyResponseModel

    /**
     * The site is chosen by shortName in the path. The currency choice travels in the body, and
     * nothing is returned.
     */
    @POST("https://api.sitebuilder.example/basics/currency/{shortname}")
    suspend fun updateCurrency(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "shortname")
        shortName: String,
        @Body
        updateCurrencyModel: UpdateCurrencyModel,
    )

    /**
     * Returns a MembershipResponseModel rather than a billing model, so callers can refresh their
     * membership state from this call's result.
     */
    @POST("https://api.sitebuilder.example/billing/update")
    suspend fun updateBilling(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateBillingRequestModel: UpdateBillingRequestModel,
    ): MembershipResponseModel

    /**
     * Registers the device's push token with the backend. The token goes in the body, separate
     * from the auth header token.
     */
    @POST("https://api.sitebuilder.example/user/fcm")
    suspend fun saveFcmToken(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        saveFcmTokenRequestBody: SaveFcmTokenRequestBody,
    )

    /**
     * Path, body and header are declared in that order, and the Kotlin name firebaseToken still
     * fills the same literal auth header as token elsewhere.
     */
    @POST("https://api.sitebuilder.example/chat/details/{businessId}")
    suspend fun saveBusinessChatDetails(
        @Path(value = "businessId")
        businessId: Long,
        @Body
        chatDetailsRequestModel: BusinessChatDetailsRequestBody,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        firebaseToken: String,
    )

    /**
     * customerId is a String path segment, URL-encoded, so characters such as "/" or spaces in it
     * are escaped. The saved ChatMessageModel is returned.
     */
    @POST("https://api.sitebuilder.example/chat/business/{businessId}/{customerId}")
    suspend fun saveBusinessMessage(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
        @Path(value = "customerId")
        customerId: String,
        @Body
        chatMessageSaveRequestBody: ChatMessageSaveRequestBody,
    ): ChatMessageModel

    /**
     * Shares the chat/details prefix with saveBusinessChatDetails. The extra customerId segment
     * makes it act on one customer's profile instead of the business.
     */
    @POST("https://api.sitebuilder.example/chat/details/{businessId}/{customerId}")
    suspend fun saveCustomerProfile(
        @Path(value = "businessId")
        businessId: Long,
        @Path(value = "customerId")
        customerId: String,
        @Body
        customerProfileModel: CustomerProfileSaveRequestBody,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        firebaseToken: String,
    )

    /**
     * A GET on the chat path for one customer. It shares its path shape with saveBusinessMessage
     * but uses a different verb and returns a URL model.
     */
    @GET("https://api.sitebuilder.example/chat/{businessId}/{customerId}")
    suspend fun getBusinessChatUrl(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
        @Path(value = "customerId")
        customerId: String,
    ): BusinessChatUrlResponseModel

    /**
     * Without a customerId segment this path lists all chats of the business.
     */
    @GET("https://api.sitebuilder.example/chat/{businessId}")
    suspend fun getBusinessChats(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
    ): ChatListResponseModel

    /**
     * Lists the businesses visible to the token. It needs no identifier because the token alone
     * selects the account.
     */
    @GET("https://api.sitebuilder.example/basics/list")
    suspend fun getBusinessList(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String
    ): BusinessListResponseModel

    /**
     * Deletes a business by webId in the path, for example DELETE /basics/abc/delete when webId is
     * "abc". Other calls for that business will fail afterwards.
     */
    @DELETE("https://api.sitebuilder.example/basics/{webId}/delete")
    suspend fun deleteBusiness(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("webId")
        webId: String,
    )

    /**
     * Fetches the purchases for the business in the path. Each purchase's fulfillment can then be
     * changed with updateFulfillmentStatus.
     */
    @GET("https://api.sitebuilder.example/v2/purchase/{businessId}")
    suspend fun getBusinessPurchases(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
    ): PurchaseResponseModel

    /**
     * The purchase to change must be named inside UpdateFulfillmentStatusRequestModel, since the
     * path has only businessId. The new FulfillmentStatus is returned.
     */
    @POST("https://api.sitebuilder.example/v2/purchase/{businessId}/fulfillment")
    suspend fun updateFulfillmentStatus(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
        @Body
        model: UpdateFulfillmentStatusRequestModel,
    ): FulfillmentStatus

    /**
     * Uses the settings domain path, separate from the v2 domain availability and prepurchase
     * calls. The request model carries which site it applies to.
     */
    @POST("https://api.sitebuilder.example/basics/update/settings/domain")
    suspend fun updateDomain(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateDomainRequestModel: UpdateDomainRequestModel,
    ): UpdateDomainResponseModel

    /**
     * Keyed by shortName, while updateAddressSequence uses a numeric businessId, so both
     * identifiers are needed to manage addresses.
     */
    @GET("https://api.sitebuilder.example/addresses/{shortname}")
    suspend fun getAddresses(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
    ): AddressResponseModel

    /**
     * A POST to the collection path creates an address and returns it. Its id feeds updateAddress
     * and deleteAddress.
     */
    @POST("https://api.sitebuilder.example/addresses/{shortname}")
    suspend fun insertAddress(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        addressRequestModel: AddressRequestModel,
        @Path("shortname")
        shortName: String,
    ): AddressModel

    /**
     * Same body type as insertAddress. The extra addressId segment makes the server treat it as an
     * update, for example POST /addresses/site/15.
     */
    @POST("https://api.sitebuilder.example/addresses/{shortname}/{addressId}")
    suspend fun updateAddress(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        addressRequestModel: AddressRequestModel,
        @Path("shortname")
        shortName: String,
        @Path("addressId")
        addressId: Long,
    ): AddressModel

    /**
     * Removes one address by shortName and addressId, both in the path.
     */
    @DELETE("https://api.sitebuilder.example/addresses/{shortname}/{addressId}")
    suspend fun deleteAddress(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
        @Path("addressId")
        addressId: Long,
    )

    /**
     * Reorders addresses using businessId in the path, unlike the other address calls, which use
     * shortName.
     */
    @POST("https://api.sitebuilder.example/v2/addresses/{businessId}/sequence")
    suspend fun updateAddressSequence(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateSequenceRequestModel: UpdateSequenceRequestModel,
        @Path(value = "businessId")
        businessId: Long,
    )

    /**
     * Sends to the contacts path with its own request model. This is separate from the
     * addresses/{shortname} endpoints above.
     */
    @POST("https://api.sitebuilder.example/contacts/address/update")
    suspend fun saveAddress(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateAddressRequestModel: UpdateAddressRequestModel,
    )

    /**
     * Takes only the token and returns the data needed to start a customer-service chat.
     */
    @GET("https://api.sitebuilder.example/help/chat/init")
    suspend fun getCustomerServiceInit(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String
    ): CustomerServiceInitResponseModel

    /**
     * The body comes before the header. The Kotlin name firebaseToken maps to the same literal
     * auth header name used elsewhere.
     */
    @POST("https://api.sitebuilder.example/help/chat")
    suspend fun saveCustomerServiceChatMessage(
        @Body
        customerServiceChatRequestModel: CustomerServiceChatRequestModel,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        firebaseToken: String,
    )

    /**
     * Shares its path with getProductOptionCategories, and the HTTP verb alone separates writing
     * from reading. It returns the single saved category.
     */
    @POST("https://api.sitebuilder.example/products/{businessId}/{productId}/variation/category")
    suspend fun updateProductOptionCategory(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
        @Path(value = "productId")
        productId: Long,
        @Body
        addProductOptionCategoryRequestModel: ProductCategoryRequestModel,
    ): ProductOptionSingleCategoryResponse

    /**
     * The GET side of the variation-category path. It returns every option category for one
     * product of one business.
     */
    @GET("https://api.sitebuilder.example/products/{businessId}/{productId}/variation/category")
    suspend fun getProductOptionCategories(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
        @Path(value = "productId")
        productId: Long,
    ): ProductOptionCategoryResponse

    /**
     * fontType is a path segment. For example, shortName "site" and fontType "body" request
     * /basics/fonts/site/body.
     */
    @GET("https://api.sitebuilder.example/basics/fonts/{shortname}/{fontType}")
    suspend fun getFontOptions(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
        @Path("fontType")
        fontType: String,
    ): FontOptionResponseModel

    /**
     * Without the fontType segment this returns the fonts currently set for the site, not the
     * options.
     */
    @GET("https://api.sitebuilder.example/basics/fonts/{shortname}")
    suspend fun getWebsiteFonts(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
    ): FontResponseModel

    /**
     * Uses the same path as getFontOptions with POST. The chosen font goes in
     * UpdateFontRequestModel and nothing is returned.
     */
    @POST("https://api.sitebuilder.example/basics/fonts/{shortname}/{fontType}")
    suspend fun updateFont(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
        @Path("fontType")
        fontType: String,
        @Body
        updateFontRequestModel: UpdateFontRequestModel
    )

    @GET("https://api.sitebuilder.example/titles/{shortname}")
    suspend fun getTitles(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String?,
    ): TitlesResponseModel

    /**
     * Both path values are nullable, yet either one being null makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @POST("https://api.sitebuilder.example/titles/{shortname}/{blockId}")
    suspend fun saveTitle(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String?,
        @Path("blockId")
        blockId: String?,
        @Body
        requestBody: SaveTitleRequestModel
    )

    /**
     * Both values are path segments and there is no body. The theme id typically comes from an
     * item returned by getThemes.
     */
    @POST("https://api.sitebuilder.example/themes/{shortname}/{themeId}")
    suspend fun saveTheme(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
        @Path("themeId")
        themeId: String
    )

    /**
     * The path ends in "pause", and UpdateLiveStatusModel in the body sets the state. The response
     * model reports the result.
     */
    @POST("https://api.sitebuilder.example/basics/pause/{shortname}")
    suspend fun updateLiveStatus(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "shortname")
        shortName: String,
        @Body
        updateStatusModel: UpdateLiveStatusModel,
    ): UpdateLiveStatusResponseModel

    /**
     * A null shortName throws IllegalArgumentException in Retrofit before sending. A successful
     * call returns the same PaymentSummaryResponse type as getPaymentSummary.
     */
    @POST("https://api.sitebuilder.example/payments/ecommerce/{shortname}")
    suspend fun updateEcommerceStatus(
        @Path(value = "shortname")
        shortName: String?,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateEcommerceStatusRequestModel: UpdateEcommerceStatusRequestModel
    ) : PaymentSummaryResponse

    /**
     * Reads header menu details. updateHeaderDetails posts to the same path.
     */
    @GET("https://api.sitebuilder.example/v2/basics/{shortname}/header")
    suspend fun getHeaderDetails(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
    ): HeaderMenuDetailsResponseModel

    /**
     * The POST side of the header path. It returns nothing, so callers must reload through
     * getHeaderDetails to see the stored state.
     */
    @POST("https://api.sitebuilder.example/v2/basics/{shortname}/header")
    suspend fun updateHeaderDetails(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
        @Body
        updateHeaderMenuRequestModel: UpdateHeaderMenuRequestModel,
    )

    /**
     * Reads footer menu details. updateFooterDetails posts to the same path.
     */
    @GET("https://api.sitebuilder.example/v2/basics/{shortname}/footer")
    suspend fun getFooterDetails(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
    ): FooterMenuDetailsResponseModel

    /**
     * The POST side of the footer path. Like the header update, it returns nothing.
     */
    @POST("https://api.sitebuilder.example/v2/basics/{shortname}/footer")
    suspend fun updateFooterDetails(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
        @Body
        updateFooterMenuRequestModel: UpdateFooterMenuRequestModel,
    )

    /**
     * A nullable shortName still has to be non-null at call time, because Retrofit rejects null
     * path values.
     */
    @GET("https://api.sitebuilder.example/v2/pages/{shortname}")
    suspend fun getWebsitePages(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String?,
    ): PagesResponseModel

    /**
     * A POST to the collection path creates a page. The InsertPageResponseModel carries what is
     * needed for later updateWebsitePage and deleteWebsitePage calls.
     */
    @POST("https://api.sitebuilder.example/v2/pages/{shortname}")
    suspend fun addWebsitePage(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String?,
        @Body
        pageUpdateRequestModel: PageUpdateRequestModel,
    ): InsertPageResponseModel

    /**
     * Reuses PageUpdateRequestModel from addWebsitePage. The pageId segment turns the same POST
     * into an update.
     */
    @POST("https://api.sitebuilder.example/v2/pages/{shortname}/{pageId}")
    suspend fun updateWebsitePage(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String?,
        @Path("pageId")
        pageId: Long,
        @Body
        pageUpdateRequestModel: PageUpdateRequestModel,
    )

    /**
     * Deletes one page by shortName and pageId, both path segments. No body is sent.
     */
    @DELETE("https://api.sitebuilder.example/v2/pages/{shortname}/{pageId}")
    suspend fun deleteWebsitePage(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String?,
        @Path("pageId")
        pageId: Long,
    )

    /**
     * Reads the navigation menu for the site in the path.
     */
    @GET("https://api.sitebuilder.example/v2/menu/{shortname}")
    suspend fun getNavigationItems(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
    ): NavigationMenuResponseModel

    /**
     * A POST to the menu collection creates an item and returns its insert response.
     */
    @POST("https://api.sitebuilder.example/v2/menu/{shortname}")
    suspend fun addNavigationItem(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
        @Body
        navigationMenuUpdateRequestModel: NavigationMenuUpdateRequestModel,
    ): NavigationMenuInsertResponseModel

    /**
     * Same body type as addNavigationItem. The menuId segment selects the item to overwrite, and
     * nothing is returned.
     */
    @POST("https://api.sitebuilder.example/v2/menu/{shortname}/{menuId}")
    suspend fun updateNavigationItem(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
        @Path("menuId")
        menuId: Long,
        @Body
        navigationMenuUpdateRequestModel: NavigationMenuUpdateRequestModel,
    )

    /**
     * Deletes one menu item. A menuId that no longer exists leads to whatever status the server
     * sends, which throws if it is not 2xx.
     */
    @DELETE("https://api.sitebuilder.example/v2/menu/{shortname}/{menuId}")
    suspend fun deleteNavigationItem(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
        @Path("menuId")
        menuId: Long,
    )

    /**
     * Named get but sent as POST, because the lookup criteria travel in
     * NavigationMenuItemDetailsRequestModel rather than in the query.
     */
    @POST("https://api.sitebuilder.example/v2/menu/{shortname}/item_details")
    suspend fun getNavigationMenuItemDetails(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String,
        @Body
        navigationMenuItemDetailsRequestModel: NavigationMenuItemDetailsRequestModel,
    ): NavigationMenuItemDetailsResponseModel

    @GET("https://api.sitebuilder.example/payments/onboarding/{shortname}")
    suspend fun getPaymentOnboardingDetails(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String?,
    ): PaymentOnboardingDetailsResponse

    /**
     * A POST that starts an in-app checkout and returns the session. No business id appears in the
     * URL, so the request model must carry what is being bought.
     */
    @POST("https://api.sitebuilder.example/v2/payment/precheckout")
    suspend fun getInAppPaymentDetails(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        inAppPaymentRequestModel: InAppPaymentRequestModel,
    ): InAppCheckoutSession

    /**
     * domainName is a query parameter and is URL-encoded, for example ?domainName=shop.test.
     * businessId sits in the path.
     */
    @GET("https://api.sitebuilder.example/v2/domain/{businessId}/availability")
    suspend fun getDomainAvailability(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
        @Query("domainName")
        domainName: String,
    ): DomainCheckResponseModel

    /**
     * Usually follows getDomainAvailability for the same businessId. The chosen domain goes in
     * DomainPrepurchaseRequestBody.
     */
    @POST("https://api.sitebuilder.example/v2/domain/{businessId}/prepurchase")
    suspend fun prepurchase(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
        @Body
        domainPrepurchaseRequestBody: DomainPrepurchaseRequestBody,
    ): DomainPrepurchaseResponseModel

    /**
     * shortName is declared nullable, yet a null value makes Retrofit throw before sending. It
     * returns the same type as updateEcommerceStatus.
     */
    @GET("https://api.sitebuilder.example/payments/summary/{shortname}")
    suspend fun getPaymentSummary(
        @Path(value = "shortname")
        shortName: String?,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String
    ): PaymentSummaryResponse

    /**
     * Three path values select the record, for example /v2/shipping/site/4/pricing/11 for zone 4
     * and pricing 11. The Kotlin name shippingPricingId fills the shippingZonePricingId segment.
     */
    @POST("https://api.sitebuilder.example/v2/shipping/{shortname}/{shippingZoneId}/pricing/{shippingZonePricingId}")
    suspend fun updateShippingPricing(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
        @Path("shippingZonePricingId")
        shippingPricingId: Long,
        @Body
        updateShippingPricingRequestModel: UpdateShippingPricingRequestModel,
    ): ShippingPricingItemResponseModel

    /**
     * Uses the same path as updateShippingPricing with GET, and returns the same item model
     * without sending a body.
     */
    @GET("https://api.sitebuilder.example/v2/shipping/{shortname}/{shippingZoneId}/pricing/{shippingZonePricingId}")
    suspend fun getShippingPricingItem(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
        @Path("shippingZonePricingId")
        shippingPricingId: Long,
    ): ShippingPricingItemResponseModel

    /**
     * Posts to the pricing collection of one zone and creates an entry. It shares
     * UpdateShippingPricingRequestModel with the update call.
     */
    @POST("https://api.sitebuilder.example/v2/shipping/{shortname}/{shippingZoneId}/pricing")
    suspend fun insertShippingPricing(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
        @Body
        updateShippingPricingRequestModel: UpdateShippingPricingRequestModel,
    ): ShippingPricingItemResponseModel

    /**
     * Deletes one pricing entry, addressed by the same three segments as the get and update calls.
     */
    @DELETE("https://api.sitebuilder.example/v2/shipping/{shortname}/{shippingZoneId}/pricing/{shippingZonePricingId}")
    suspend fun deleteShippingPricing(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
        @Path("shippingZonePricingId")
        shippingPricingId: Long,
    )

    /**
     * shortName is nullable here but not in the pricing calls. A null value still throws in
     * Retrofit because it is a path parameter.
     */
    @POST("https://api.sitebuilder.example/v2/shipping/{shortname}/{shippingZoneId}/pickup")
    suspend fun insertPickUpLocation(
        @Path("shortname")
        shortName: String?,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
        @Body
        pickUpLocationRequestModel: PickUpLocationRequestModel,
    ): PickUpLocationModel

    /**
     * The Kotlin name shippingPickUpLocationId fills the shippingZonePickUpLocation path segment.
     * The updated location is returned.
     */
    @POST("https://api.sitebuilder.example/v2/shipping/{shortname}/{shippingZoneId}/pickup/{shippingZonePickUpLocation}")
    suspend fun updatePickUpLocation(
        @Path("shortname")
        shortName: String?,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
        @Path("shippingZonePickUpLocation")
        shippingPickUpLocationId: Long,
        @Body
        pickUpLocationRequestModel: PickUpLocationRequestModel,
    ): PickUpLocationModel

    /**
     * Removes one pickup location, addressed by the same three path values as
     * updatePickUpLocation.
     */
    @DELETE("https://api.sitebuilder.example/v2/shipping/{shortname}/{shippingZoneId}/pickup/{shippingZonePickUpLocation}")
    suspend fun deletePickUpLocation(
        @Path("shortname")
        shortName: String?,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
        @Path("shippingZonePickUpLocation")
        shippingPickUpLocationId: Long,
    )

    /**
     * Lists every shipping zone of the site. Zone ids from this list feed the pricing, pickup and
     * types calls.
     */
    @GET("https://api.sitebuilder.example/v2/shipping/{shortname}/zones")
    suspend fun getShippingZones(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
    ): ShippingZoneResponseModel

    /**
     * The zone id in the path picks the zone, and the body replaces its details. The updated zone
     * item is returned.
     */
    @POST("https://api.sitebuilder.example/v2/shipping/{shortname}/zones/{shippingZoneId}")
    suspend fun updateShippingZoneDetails(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
        @Body
        updateShippingZoneRequestModel: UpdateShippingZoneRequestModel,
    ): ShippingZoneItemResponseModel

    /**
     * Shares UpdateShippingZoneRequestModel with updateShippingZoneDetails. Leaving out the zone
     * id segment makes this a create.
     */
    @POST("https://api.sitebuilder.example/v2/shipping/{shortname}/zones")
    suspend fun insertShippingZoneDetails(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateShippingZoneRequestModel: UpdateShippingZoneRequestModel,
    ): ShippingZoneItemResponseModel

    /**
     * Deletes one zone by its id. It returns nothing.
     */
    @DELETE("https://api.sitebuilder.example/v2/shipping/{shortname}/zones/{shippingZoneId}")
    suspend fun deleteShippingZone(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
    )

    /**
     * The first of two overloads with the same name. Retrofit tells them apart by their Java
     * signature, and this one asks only by zone.
     */
    @GET("https://api.sitebuilder.example/v2/shipping/{shortname}/{shippingZoneId}/types")
    suspend fun getAvailableShippingTypes(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
    ): ShippingTypeResponseModel

    /**
     * The second overload adds the pricing id segment, so the types returned are scoped to one
     * pricing entry within the zone.
     */
    @GET("https://api.sitebuilder.example/v2/shipping/{shortname}/{shippingZoneId}/types/{shippingZonePricingId}")
    suspend fun getAvailableShippingTypes(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shippingZoneId")
        shippingZoneId: Long,
        @Path("shippingZonePricingId")
        shippingPricingId: Long,
    ): ShippingTypeResponseModel

    /**
     * zoneId is a nullable query parameter. Passing null leaves it out, so the request becomes
     * /countries/available with no zone filter.
     */
    @GET("https://api.sitebuilder.example/v2/shipping/{shortname}/countries/available")
    suspend fun getAvailableShippingCountries(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query("zoneId")
        zoneId: Long?,
    ): ShippingAvailableCountryResponseModel

    /**
     * Posts to the same path as saveHomeProductCount. Only the body type tells the server which
     * setting is being saved.
     */
    @POST("https://api.sitebuilder.example/v2/home_arrangement/{shortname}/product")
    suspend fun saveHomeProductArrangement(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        saveHomeProductArrangementRequestModel: SaveHomeProductArrangementRequestModel,
    ): HomeProductArrangementUpdateResponse

    /**
     * Fetches the arrangement choices that saveHomeProductArrangement can then submit.
     */
    @GET("https://api.sitebuilder.example/v2/home_arrangement/{shortname}/product/options")
    suspend fun getHomeProductArrangementOptions(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
    ): HomeProductArrangementOptionResponse

    /**
     * Same POST path as saveHomeProductArrangement, but with a count request body. Both return
     * HomeProductArrangementUpdateResponse.
     */
    @POST("https://api.sitebuilder.example/v2/home_arrangement/{shortname}/product")
    suspend fun saveHomeProductCount(
        @Path("shortname")
        shortName: String,
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        saveHomeProductCountRequestModel: SaveHomeProductCountRequestModel,
    ): HomeProductArrangementUpdateResponse

    /**
     * Reads the why-us content through the businessId query parameter.
     */
    @GET("https://api.sitebuilder.example/v2/whyus/get")
    suspend fun getWhyUs(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Query(
            value = "businessId",
            encoded = false
        )
        businessId: Long
    ): WhyUsModel

    /**
     * Saves where the about content appears, separately from the content saved by saveAbout.
     */
    @POST("https://api.sitebuilder.example/v2/about/update/pages")
    suspend fun saveAboutPlacement(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        aboutPlacementRequestModel: AboutPlacementRequestModel
    )

    /**
     * Reorders gallery images with the shared sequence body. businessId goes in the path.
     */
    @POST("https://api.sitebuilder.example/v2/gallery/{businessId}/sequence")
    suspend fun updateGallerySequence(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        sequenceRequestModel: UpdateSequenceRequestModel,
        @Path(value = "businessId")
        businessId: Long,
    )

    /**
     * A search query sent as POST, with the keyword inside the request body instead of the URL.
     */
    @POST("https://api.sitebuilder.example/v2/appSearch/keyword")
    suspend fun getKeywordAppSearch(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        keywordAppSearchRequestModel: KeywordAppSearchRequestModel
    ): AppSearchResponseModel

    /**
     * Has no body: only shortName in the path tells the server which site to index.
     */
    @POST("https://api.sitebuilder.example/v2/appSearch/index/{shortname}")
    suspend fun indexAppSearch(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path("shortname")
        shortName: String
    )

    /**
     * Named add but posts to the update path. The returned WhyUsInnerModel carries the item id
     * that removeWhyUs needs.
     */
    @POST("https://api.sitebuilder.example/v2/whyus/update")
    suspend fun addWhyUs(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        whyUsItemRequestModel: WhyUsAddRequestModel
    ): WhyUsInnerModel

    /**
     * Reorders why-us items with the shared sequence body. businessId goes in the path.
     */
    @POST("https://api.sitebuilder.example/v2/whyus/{businessId}/sequence")
    suspend fun updateWhyUsSequence(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Body
        updateSequenceRequestModel: UpdateSequenceRequestModel,
        @Path(value = "businessId")
        businessId: Long,
    )

    /**
     * The Kotlin parameter itemId fills the whyUsId segment and is an Int, for example DELETE
     * /v2/whyus/42/3.
     */
    @DELETE("https://api.sitebuilder.example/v2/whyus/{businessId}/{whyUsId}")
    suspend fun removeWhyUs(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Path(value = "businessId")
        businessId: Long,
        @Path(value = "whyUsId")
        itemId: Int
    )

    /**
     * A multipart upload with a non-null image part and a "description" part. Unlike
     * uploadGalleryImages, it is a suspend call that sends the auth header.
     */
    @Multipart
    @POST("https://api.sitebuilder.example/images/upload/single")
    suspend fun uploadSingleImage(
        @Header("HEADER_FIREBASE_AUTH_TOKEN")
        token: String,
        @Part("description") description: RequestBody,
        @Part image: MultipartBody.Part,
    ): SingleImageUploadResponseModel
}
