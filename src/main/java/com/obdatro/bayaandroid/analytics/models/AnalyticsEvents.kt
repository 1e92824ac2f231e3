/*
 * Turns the analytics event and parameter enums into lowercase string names and models each
 * tracked event as a subtype of one sealed class. Each subtype fixes its AnalyticsEventName when
 * it is constructed. Through toBundle, it copies its fields into a new Bundle keyed by lowercase
 * AnalyticsParamName names, so an event supplies the name and Bundle that
 * AnalyticsHelperInterface.logEvent takes. Singleton objects carry no data and keep the empty
 * default Bundle. Most values, numbers and booleans included, are stored as strings; the why-us
 * ids are stored as ints. Every toBundle call builds a new Bundle.
 */
package com.obdatro.bayaandroid.analytics.models

import android.os.Bundle
import java.util.Locale

fun AnalyticsEventName.get() =
    this.name.lowercase(Locale.ROOT)

/**
 * Same conversion for parameter keys; for example, BUSINESS_ID gives business_id. On the JVM this
 * extension compiles to a static get(AnalyticsParamName), the same signature as the private
 * get(name) helper that follows, which is why that helper carries a separate JVM name.
 */
fun AnalyticsParamName.get() =
    this.name.lowercase(Locale.ROOT)

/** The events below read each key as get(name). */
@JvmName("getParamName")
private fun get(name: AnalyticsParamName) = name.get()

/**
 * A sealed class which represent all different types of Analytics events
 * This class encapsulates the EventName type with its meta data - Type safety
 */
sealed class AnalyticsEvents private constructor(val eventName: AnalyticsEventName){

    /**
     * Override this fun. Perform a conversion of the meta data of this event to bundle params
     *
     * @return Bundle with all meta data and their values
     */
    open fun toBundle(): Bundle = Bundle()

    // Singleton with no metadata: it is logged as user_login_click with the empty Bundle from the
    // base toBundle.
    object UserLoginClick: AnalyticsEvents(AnalyticsEventName.USER_LOGIN_CLICK){
    }

    // The empty body adds nothing; the event inherits the empty Bundle and is logged as
    // user_logout_click.
    object UserLogoutClick: AnalyticsEvents(AnalyticsEventName.USER_LOGOUT_CLICK){

    }

    // Logged as user_help_click with no parameters.
    object UserHelpClick: AnalyticsEvents(AnalyticsEventName.USER_HELP_CLICK){
    }

    // Describes a business and its block names; as a data class, two instances with equal fields
    // compare equal, and the block list keeps the caller's order in the logged text.
    data class BuildViewEvent(
            val businessId: Long,
            val businessName: String,
            val businessBlocks: List<String>,
    ): AnalyticsEvents(AnalyticsEventName.BLOCK_VIEW){
        /**
         * Joins the names with commas and no spaces; for example, a list of about and gallery
         * gives "about,gallery". An empty list gives an empty string, and a name that itself holds
         * a comma can't be told apart from two names once joined.
         */
        fun getBlockString(): String{
            return businessBlocks.joinToString(",")
        }

        /**
         * Writes three string parameters; the Long id is sent as its decimal text, so 42 becomes
         * "42" under business_id.
         */
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            bundle.putString(get(AnalyticsParamName.BUSINESS_NAME), businessName)
            // Stores the joined text rather than the list, so business_blocks holds one
            // comma-separated string.
            bundle.putString(get(AnalyticsParamName.BUSINESS_BLOCKS), getBlockString())
            return bundle
        }
    }

    /**
     * Represents [AnalyticsEventName.BUSINESS_LIST_VIEW]
     */
    data class BusinessListViewAnalyticsEvent(
        val isUserLoggedIn: Boolean
    ): AnalyticsEvents(AnalyticsEventName.BUSINESS_LIST_VIEW) {
        /**
         * Sends the boolean as the text "true" or "false" under is_user_logged_in, not as a Bundle
         * boolean.
         */
        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString(get(AnalyticsParamName.IS_USER_LOGGED_IN), isUserLoggedIn.toString())
            }
        }
    }

    /**
     * Represents [AnalyticsEventName.BUSINESS_LIST_POPULATE]
     */
    data class BusinessListPopulateAnalyticsEvent(
        val listSize: Int
    ): AnalyticsEvents(AnalyticsEventName.BUSINESS_LIST_POPULATE){
        /**
         * The size goes out as text, so an empty list still produces list_size with the value "0".
         */
        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString(get(AnalyticsParamName.LIST_SIZE), listSize.toString())
            }
        }
    }

    // This and the singletons up to ContactViewEvent have no fields and rely on the empty base
    // Bundle; this one is logged as basic_view.
    object BasicViewEvent : AnalyticsEvents(AnalyticsEventName.BASIC_VIEW)

    object SelectLogoEvent : AnalyticsEvents(AnalyticsEventName.BASIC_SELECT_LOGO)

    object SelectBgEvent : AnalyticsEvents(AnalyticsEventName.BASIC_SELECT_BG)

    object BasicSaveClickEvent : AnalyticsEvents(AnalyticsEventName.BASIC_SAVE_CLICK)

    object AboutViewEvent : AnalyticsEvents(AnalyticsEventName.ABOUT_VIEW)

    // The logged name comes from the enum constant, not the class name: UPDATES_VIEW gives
    // updates_view.
    object UpdatesListViewEvent : AnalyticsEvents(AnalyticsEventName.UPDATES_VIEW)

    object UpdatesEditEvent : AnalyticsEvents(AnalyticsEventName.UPDATES_EDIT)

    // Maps to UPDATES_SAVE, so it is logged as updates_save, without the word click.
    object UpdatesSaveClickEvent : AnalyticsEvents(AnalyticsEventName.UPDATES_SAVE)

    object AboutSaveClickEvent : AnalyticsEvents(AnalyticsEventName.ABOUT_SAVE_CLICK)

    object ContactViewEvent : AnalyticsEvents(AnalyticsEventName.CONTACT_VIEW)

    // The preference is nullable: the parameter is written only when a value exists, so a null
    // gives an event with an empty Bundle rather than an entry holding null.
    data class ContactSaveClickEvent(
            val preferredContact: String?
    ) : AnalyticsEvents(AnalyticsEventName.CONTACT_SAVE_CLICK) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            preferredContact?.let {
                bundle.putString(get(AnalyticsParamName.PREFERRED_CONTACT), it)
            }
            return bundle
        }
    }

    // Reports the newly chosen type under the same preferred_contact key that
    // ContactSaveClickEvent uses, so both events share one parameter name.
    data class ContactChangePreferredEvent(
            val type: String
    ) : AnalyticsEvents(AnalyticsEventName.CONTACT_CHANGE_PREFERRED) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.PREFERRED_CONTACT), type)
            return bundle
        }
    }

    // Logged as gallery_add with no parameters.
    object GalleryAddEvent : AnalyticsEvents(AnalyticsEventName.GALLERY_ADD)

    object GalleryViewEvent : AnalyticsEvents(AnalyticsEventName.GALLERY_VIEW)

    // Any Int is accepted, negative values included, and is sent as text under gallery_index, so 3
    // becomes "3".
    data class GalleryFullScreenEvent(
            val idx: Int
    ) : AnalyticsEvents(AnalyticsEventName.GALLERY_FULLSCREEN) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.GALLERY_INDEX), idx.toString())
            return bundle
        }
    }

    // Shares the gallery_index key with GalleryFullScreenEvent; only the event name,
    // gallery_delete, tells the two apart.
    data class GalleryDeleteEvent(
            val idx: Int
    ) : AnalyticsEvents(AnalyticsEventName.GALLERY_DELETE) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.GALLERY_INDEX), idx.toString())
            return bundle
        }
    }

    // Operating-time singletons: op_time_view, then op_time_add and op_time_save below, none with
    // parameters.
    object OpTimeViewEvent : AnalyticsEvents(AnalyticsEventName.OP_TIME_VIEW)

    object OpTimeAddEvent : AnalyticsEvents(AnalyticsEventName.OP_TIME_ADD)

    object OpTimeSaveEvent : AnalyticsEvents(AnalyticsEventName.OP_TIME_SAVE)

    // Uses operating_index for the position; idx 0 is sent as "0".
    data class OpTimeDeleteEvent(
            val idx: Int
    ) : AnalyticsEvents(AnalyticsEventName.OP_TIME_DELETE) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.OPERATING_INDEX), idx.toString())
            return bundle
        }
    }

    // Same key and format as OpTimeDeleteEvent, but logged as op_time_edit.
    data class OpTimeEditEvent(
            val idx: Int
    ) : AnalyticsEvents(AnalyticsEventName.OP_TIME_EDIT) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.OPERATING_INDEX), idx.toString())
            return bundle
        }
    }

    // Maps to PRODUCT_LIST_VIEW, so it is logged as product_list_view.
    object ProductViewEvent : AnalyticsEvents(AnalyticsEventName.PRODUCT_LIST_VIEW)

    // The Long id and the name are both sent as strings, under product_id and product_name.
    data class ProductItemViewEvent(
            val id: Long,
            val name: String
    ) : AnalyticsEvents(AnalyticsEventName.PRODUCT_ITEM_VIEW) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.PRODUCT_ID), id.toString())
            bundle.putString(get(AnalyticsParamName.PRODUCT_NAME), name)
            return bundle
        }
    }

    object ProductAddEvent : AnalyticsEvents(AnalyticsEventName.PRODUCT_ADD)

    // Only the product name is recorded under product_name; no id is written for this event.
    data class ProductItemSaveEvent(
            val name: String
    ) : AnalyticsEvents(AnalyticsEventName.PRODUCT_ITEM_SAVE) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.PRODUCT_NAME), name)
            return bundle
        }
    }

    // Logged as category_list_view with no parameters.
    object CategoryViewEvent : AnalyticsEvents(AnalyticsEventName.CATEGORY_LIST_VIEW)

    // The category id and list position are Ints, unlike the Long product id, and both are sent as
    // decimal text under category_id and category_index.
    data class CategoryItemViewEvent(
            val id: Int,
            val idx: Int
    ) : AnalyticsEvents(AnalyticsEventName.CATEGORY_ITEM_VIEW) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.CATEGORY_ID), id.toString())
            bundle.putString(get(AnalyticsParamName.CATEGORY_INDEX), idx.toString())
            return bundle
        }
    }

    object CategoryAddEvent : AnalyticsEvents(AnalyticsEventName.CATEGORY_ADD)

    // Logged as category_item_save, with the name under category_name.
    data class CategorySaveEvent(
            val name: String
    ) : AnalyticsEvents(AnalyticsEventName.CATEGORY_ITEM_SAVE) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.CATEGORY_NAME), name)
            return bundle
        }
    }

    // Writes the name and the id's text under the same category_name and category_id keys that the
    // save and view events use.
    data class CategoryUpdateEvent(
            val name: String,
            val id: Int,
    ) : AnalyticsEvents(AnalyticsEventName.CATEGORY_ITEM_UPDATE) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.CATEGORY_NAME), name)
            bundle.putString(get(AnalyticsParamName.CATEGORY_ID), id.toString())
            return bundle
        }
    }

    // Logged as whyus_view_event with no parameters.
    object WhyUsViewEvent : AnalyticsEvents(AnalyticsEventName.WHYUS_VIEW_EVENT)

    data class WhyUsItemViewEvent(
        val itemId: Int,
        val idx: Int,
    ): AnalyticsEvents(AnalyticsEventName.WHYUS_ITEM_VIEW_EVENT){
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            // Unlike the other id fields, this one goes in with putInt, so whyus_id holds an
            // integer while whyus_index holds text; a reader expecting every value to be a string
            // won't find whyus_id as one.
            bundle.putInt(get(AnalyticsParamName.WHYUS_ID), itemId)
            bundle.putString(get(AnalyticsParamName.WHYUS_INDEX), idx.toString())
            return bundle
        }
    }

    // Logged as whyus_add_event with no parameters.
    object WhyUsAddEvent : AnalyticsEvents(AnalyticsEventName.WHYUS_ADD_EVENT)

    // Sends the same integer whyus_id as WhyUsItemViewEvent. The name lowercases from
    // WHY_US_DELETE_EVENT to why_us_delete_event, while the other why-us names begin with whyus_.
    data class WhyUsDeleteEvent(
        val itemId: Int,
    ): AnalyticsEvents(AnalyticsEventName.WHY_US_DELETE_EVENT){
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putInt(get(AnalyticsParamName.WHYUS_ID), itemId)
            return bundle
        }
    }

    // The event name is chosen once, when the constructor runs: isOnboarding true gives
    // onboarding_add_block_view_event, false gives add_block_view_event. Copying with a different
    // isOnboarding runs the constructor again and so picks the other name.
    data class AddBlockViewEvent(
        val businessId: Long?,
        val isOnboarding: Boolean
    ): AnalyticsEvents(
            if(isOnboarding){
                AnalyticsEventName.ONBOARDING_ADD_BLOCK_VIEW_EVENT
            } else{
                AnalyticsEventName.ADD_BLOCK_VIEW_EVENT
            }
    ){
        override fun toBundle(): Bundle {
            return Bundle().apply {
                // A null id leaves the Bundle empty; an id of 7 gives business_id set to "7".
                businessId?.let {
                    putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
                }
            }
        }
    }

    // Chooses between onboarding_add_block_save_event and add_block_save_event the same way;
    // toBundle writes at most business_id.
    data class AddBlockSaveEvent(
            val businessId: Long?,
            val blocks: List<String>,
            val isOnboarding: Boolean
    ): AnalyticsEvents(
            if(isOnboarding){
                AnalyticsEventName.ONBOARDING_ADD_BLOCK_SAVE_EVENT
            } else{
                AnalyticsEventName.ADD_BLOCK_SAVE_EVENT
            }
    ) {
        override fun toBundle(): Bundle {
            return Bundle().apply {
                businessId?.let {
                    putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
                }
            }
        }
    }

    data class LiveViewEvent(
            val businessId: Long,
            val url: String,
    ): AnalyticsEvents(AnalyticsEventName.LIVE_VIEW_EVENT){
        /**
         * Both values are sent as text; toString on a String returns the same text.
         */
        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
                putString(get(AnalyticsParamName.BUSINESS_URL), url.toString())
            }
        }
    }

    data class LiveLoadedEvent(
            val businessId: Long,
            val url: String,
            val timeDiff: Long,
    ): AnalyticsEvents(AnalyticsEventName.LIVE_LOADED_EVENT){
        /**
         * Any Long, negative values included, is written as its decimal text under time_diff, with
         * no unit attached.
         */
        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
                putString(get(AnalyticsParamName.BUSINESS_URL), url.toString())
                putString(get(AnalyticsParamName.TIME_DIFF), timeDiff.toString())
            }
        }
    }

    // Maps to ONBOARDING_BASICS_VIEW_EVENT, so it is logged as onboarding_basics_view_event.
    object OnboardingBasicViewEvent : AnalyticsEvents(AnalyticsEventName.ONBOARDING_BASICS_VIEW_EVENT)

    object OnboardingLanguageViewEvent : AnalyticsEvents(AnalyticsEventName.ONBOARDING_LANGUAGE_VIEW_EVENT)

    object OnboardingBusinessTypeViewEvent : AnalyticsEvents(AnalyticsEventName.ONBOARDING_BUSINESS_TYPE_VIEW_EVENT)

    data class OnboardingSaveEvent(
            val businessName: String,
            val businessSubtitle: String,
            val businessWebId: String,
    ) : AnalyticsEvents(AnalyticsEventName.ONBOARDING_SAVE_EVENT) {

        /**
         * The three strings go out unchanged under business_name, business_subtitle and
         * business_webid; empty strings are written as they are.
         */
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.BUSINESS_NAME), businessName)
            bundle.putString(get(AnalyticsParamName.BUSINESS_SUBTITLE), businessSubtitle)
            bundle.putString(get(AnalyticsParamName.BUSINESS_WEBID), businessWebId)
            return bundle
        }
    }

    /**
     * Represents [AnalyticsEventName.PROFILE_PAGE_VIEW]
     */
    data class ProfileViewEvent(
        val username: String
    ): AnalyticsEvents(AnalyticsEventName.PROFILE_PAGE_VIEW) {
        /**
         * This profile event and the four subscription events below each write only the username
         * under username; only their event names differ.
         */
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.USERNAME), username)
            return bundle
        }
    }

    /**
     * Represents [AnalyticsEventName.SUBSCRIPTION_PAGE_VIEW]
     */
    data class SubscriptionViewEvent(
        val username: String
    ): AnalyticsEvents(AnalyticsEventName.SUBSCRIPTION_PAGE_VIEW) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.USERNAME), username)
            return bundle
        }
    }

    /**
     * Represents [AnalyticsEventName.SUBSCRIPTION_NAV_CLICK]
     */
    data class SubscriptionNavClickEvent(
        val username: String
    ): AnalyticsEvents(AnalyticsEventName.SUBSCRIPTION_NAV_CLICK) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.USERNAME), username)
            return bundle
        }
    }

    /**
     * Represents [AnalyticsEventName.SUBSCRIPTION_PURCHASE_CLICK]
     */
    data class SubscriptionPurchaseClickEvent(
        val username: String
    ): AnalyticsEvents(AnalyticsEventName.SUBSCRIPTION_PURCHASE_CLICK) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.USERNAME), username)
            return bundle
        }
    }

    /**
     * Represents [AnalyticsEventName.SUBSCRIPTION_PURCHASED]
     */
    data class SubscriptionPurchasedEvent(
        val username: String
    ): AnalyticsEvents(AnalyticsEventName.SUBSCRIPTION_PURCHASED) {
        /**
         * Lowercases to subscription_purchased, which is a separate name from
         * subscription_purchase_click.
         */
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(get(AnalyticsParamName.USERNAME), username)
            return bundle
        }
    }

    /**
     * Represents [AnalyticsEventName.LOOK_AND_FEEL_VIEW]
     */
    data class LookAndFeelViewEvent(
        val username: String,
        val businessId: Long
    ): AnalyticsEvents(AnalyticsEventName.LOOK_AND_FEEL_VIEW) {

        /**
         * Bundle().also returns the same Bundle after the block fills it, so this expression form
         * gives the same result as the build-and-return style used above.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
        }
    }

    /**
     * Represents [AnalyticsEventName.LOOK_AND_FEEL_PICK_COLOR_CLICK]
     */
    data class LookAndFeelPickColorClickEvent(
        val username: String,
        val businessId: Long
    ): AnalyticsEvents(AnalyticsEventName.LOOK_AND_FEEL_PICK_COLOR_CLICK) {

        /**
         * Same username and business_id keys as LookAndFeelViewEvent, logged as
         * look_and_feel_pick_color_click.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
        }
    }

    /**
     * Represents [AnalyticsEventName.LOOK_AND_FEEL_COLOR_PICKED]
     */
    data class LookAndFeelColorPickedEvent(
        val username: String,
        val businessId: Long,
        val color: String
    ): AnalyticsEvents(AnalyticsEventName.LOOK_AND_FEEL_COLOR_PICKED) {

        /**
         * The color string is written as given under color; no format is checked here.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.COLOR), color)
        }
    }
    /**
     * Represents [AnalyticsEventName.LOOK_AND_FEEL_PICK_LANGUAGE_CLICK]
     */
    data class LookAndFeelPickLanguageClickEvent(
        val username: String,
        val businessId: Long
    ): AnalyticsEvents(AnalyticsEventName.LOOK_AND_FEEL_PICK_LANGUAGE_CLICK) {

        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
        }
    }

    /**
     * Represents [AnalyticsEventName.LOOK_AND_FEEL_LANGUAGE_PICKED]
     */
    data class LookAndFeelLanguagePickedEvent(
        val username: String,
        val businessId: Long,
        val language: String
    ): AnalyticsEvents(AnalyticsEventName.LOOK_AND_FEEL_LANGUAGE_PICKED) {

        /**
         * The language string is written unchanged under language, alongside username and
         * business_id.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.LANGUAGE), language)
        }
    }

    /**
     * Represents [AnalyticsEventName.DESIGN_VIEW]
     */
    data class DesignViewEvent(
        val username: String,
        val businessId: Long,
        val block: String
    ): AnalyticsEvents(AnalyticsEventName.DESIGN_VIEW) {

        /**
         * Records the block under business_block, the single-block key, not the comma-joined
         * business_blocks that BuildViewEvent writes.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.BUSINESS_BLOCK), block)
        }
    }

    /**
     * Represents [AnalyticsEventName.DESIGN_PAGE_CHANGE]
     */
    data class DesignPageChangeEvent(
        val username: String,
        val businessId: Long,
        val block: String
    ): AnalyticsEvents(AnalyticsEventName.DESIGN_PAGE_CHANGE) {

        /**
         * Same three keys as DesignViewEvent; the event name design_page_change is the only
         * difference.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.BUSINESS_BLOCK), block)
        }
    }

    /**
     * Represents [AnalyticsEventName.DESIGN_SELECTED]
     */
    data class DesignSelectedEvent(
        val username: String,
        val businessId: Long,
        val block: String,
        val designId: String
    ): AnalyticsEvents(AnalyticsEventName.DESIGN_SELECTED) {

        /**
         * Adds design_id to the three keys the other design events write.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.BUSINESS_BLOCK), block)
            it.putString(get(AnalyticsParamName.DESIGN_ID), designId)
        }
    }

    // Maps to THEMES_VIEW, so it is logged as themes_view.
    object ThemeViewEvent: AnalyticsEvents(AnalyticsEventName.THEMES_VIEW)

    /**
     * Represents [AnalyticsEventName.THEME_SELECTED]
     */
    data class ThemeSelectedEvent(
        val username: String,
        val businessId: Long,
        val themeId: String
    ): AnalyticsEvents(AnalyticsEventName.THEME_SELECTED) {

        /**
         * Writes username, business_id and the theme id under theme_id, logged as theme_selected.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.THEME_ID), themeId)
        }
    }

    /**
     * Represents [AnalyticsEventName.THEME_PREVIEW]
     */
    data class ThemePreviewClickedEvent(
            val username: String,
            val businessId: Long,
            val themeId: String
    ): AnalyticsEvents(AnalyticsEventName.THEME_PREVIEW) {

        /**
         * Same keys as ThemeSelectedEvent, logged as theme_preview.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.THEME_ID), themeId)
        }
    }

    object AddressesViewEvent: AnalyticsEvents(AnalyticsEventName.ADDRESSES_VIEW)

    object AddAddressViewEvent: AnalyticsEvents(AnalyticsEventName.ADD_ADDRESS_VIEW)

    /**
     * Represents [AnalyticsEventName.DELETE_ADDRESS]
     */
    data class DeleteAddressEvent(
        val username: String,
        val businessId: Long,
        val addressId: Long
    ): AnalyticsEvents(AnalyticsEventName.DELETE_ADDRESS) {

        /**
         * The Long address id is sent as decimal text under address_id.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.ADDRESS_ID), addressId.toString())
        }
    }

    /**
     * Represents [AnalyticsEventName.EDIT_ADDRESS_VIEW]
     */
    data class EditAddressEvent(
        val username: String,
        val businessId: Long,
        val addressId: Long
    ): AnalyticsEvents(AnalyticsEventName.EDIT_ADDRESS_VIEW) {

        /**
         * Maps to EDIT_ADDRESS_VIEW, so it is logged as edit_address_view.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.ADDRESS_ID), addressId.toString())
        }
    }

    /**
     * Represents [AnalyticsEventName.SAVE_NEW_ADDRESS_VIEW]
     */
    data class SaveAddAddressEvent(
        val username: String,
        val businessId: Long
    ): AnalyticsEvents(AnalyticsEventName.SAVE_NEW_ADDRESS_VIEW) {

        /**
         * Writes only username and business_id; no address_id.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
        }
    }

    /**
     * Represents [AnalyticsEventName.SAVE_EDIT_ADDRESS_VIEW]
     */
    data class SaveEditAddressEvent(
        val username: String,
        val businessId: Long,
        val addressId: Long
    ): AnalyticsEvents(AnalyticsEventName.SAVE_EDIT_ADDRESS_VIEW) {

        /**
         * Same three keys as EditAddressEvent, logged as save_edit_address_view.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.ADDRESS_ID), addressId.toString())
        }
    }

    /**
     * Represents [AnalyticsEventName.CHAT_LIST_VIEW]
     */
    data class ChatListViewEvent(
        val username: String,
        val businessId: Long
    ): AnalyticsEvents(AnalyticsEventName.CHAT_LIST_VIEW) {

        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
        }
    }

    /**
     * Represents [AnalyticsEventName.CHAT_SAVE_WELCOME_VIEW]
     */
    data class ChatSaveWelcomeMessageViewEvent(
        val username: String,
        val businessId: Long
    ): AnalyticsEvents(AnalyticsEventName.CHAT_SAVE_WELCOME_VIEW) {

        /**
         * Logged as chat_save_welcome_view with username and business_id only.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
        }
    }

    /**
     * Represents [AnalyticsEventName.CHAT_CHANGE_ENABLE_STATE]
     */
    data class ChatChangeEnableStateEvent(
        val username: String,
        val businessId: Long,
        val isEnable: Boolean
    ): AnalyticsEvents(AnalyticsEventName.CHAT_CHANGE_ENABLE_STATE) {

        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            // The enabled state goes out as "true" or "false" under is_chat_enabled.
            it.putString(get(AnalyticsParamName.IS_CHAT_ENABLED), isEnable.toString())
        }
    }

    /**
     * Represents [AnalyticsEventName.CHAT_VIEW_CUSTOMER_INFO_VIEW]
     */
    data class CustomerChatInfoViewEvent(
        val username: String,
        val businessId: Long,
        val customerId: String
    ): AnalyticsEvents(AnalyticsEventName.CHAT_VIEW_CUSTOMER_INFO_VIEW) {

        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            // customerId is already a String and is written unchanged under customer_id.
            it.putString(get(AnalyticsParamName.CUSTOMER_ID), customerId)
        }
    }

    /**
     * Represents [AnalyticsEventName.CUSTOMER_CHAT_VIEW]
     */
    data class CustomerChatViewEvent(
            val username: String,
            val businessId: Long,
            val customerId: String
    ): AnalyticsEvents(AnalyticsEventName.CUSTOMER_CHAT_VIEW) {

        /**
         * Same keys as CustomerChatInfoViewEvent, logged as customer_chat_view.
         */
        override fun toBundle(): Bundle = Bundle().also {
            it.putString(get(AnalyticsParamName.USERNAME), username)
            it.putString(get(AnalyticsParamName.BUSINESS_ID), businessId.toString())
            it.putString(get(AnalyticsParamName.CUSTOMER_ID), customerId)
        }
    }

    /**
     * Represents [AnalyticsEventName.APP_SEARCH_VIEW]
     */
    object AppSearchViewEvent: AnalyticsEvents(AnalyticsEventName.APP_SEARCH_VIEW)

    /**
     * Represents [AnalyticsEventName.ALL_FONTS_VIEW]
     */
    object AllFontsViewEvent: AnalyticsEvents(AnalyticsEventName.ALL_FONTS_VIEW)

    /**
     * Represents [AnalyticsEventName.SELECT_FONT_VIEW]
     */
    data class SelectFontViewEvent(
        val type: String
    ): AnalyticsEvents(AnalyticsEventName.SELECT_FONT_VIEW) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            // The font type string goes under select_font_type as given.
            bundle.putString(get(AnalyticsParamName.SELECT_FONT_TYPE), type)
            return bundle
        }
    }

    /**
     * Represents [AnalyticsEventName.IN_APP_WEBPAGE_VIEW]
     */
    data class LoadUrlViewEvent(
        val url: String
    ): AnalyticsEvents(AnalyticsEventName.IN_APP_WEBPAGE_VIEW) {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            // The URL is written exactly as given, any query part included, under webpage_url.
            bundle.putString(get(AnalyticsParamName.WEBPAGE_URL), url)
            return bundle
        }
    }
}
