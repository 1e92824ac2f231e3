/*
 * Compile-time string constants that give the absolute URL of each server call, each built by
 * appending a path to a host root. Path segments in braces are placeholders whose names come from
 * RetrofitClient's companion constants, so a Retrofit method using one of these URLs has to supply
 * path values under those names. Because they are const vals, they can be passed straight into
 * Retrofit's HTTP method annotations. Only the path is fixed here, while the verb, body and query
 * are set where each constant is used, which is why several constants hold identical strings.
 */
package com.obdatro.bayaandroid.base.network

//Base Urls
const val BASE_URL = "https://api.storefront.example"
/**
 * A second root on a different host, and none of the endpoints below is built from it, since they
 * all use BASE_URL.
 */
const val CLOUD_FUNCTION_BASE_URL = "https://functions.storefront.example/api"


//Api end points
const val LOGIN_SIGN_UP_USER = BASE_URL + "/user/login"
const val POST_FCM_TOKEN = BASE_URL + "/user/fcm"

//General apis
const val GET_CONTACTS = BASE_URL + "/contacts/get"
const val UPDATE_CONTACTS = BASE_URL + "/contacts/update"
const val GET_BLOCKS = BASE_URL + "/blocks/get"
const val INSERT_BLOCKS = BASE_URL + "/blocks/insert"
const val UPDATE_BLOCKS = BASE_URL + "/blocks/update"
const val GET_BLOCK_OPTIONS = BASE_URL + "/blocks/options"
const val GET_BUSINESS_UPDATES_LIST = BASE_URL + "/updates/get"
const val SAVE_BUSINESS_UPDATE = BASE_URL + "/updates/update"
/**
 * Two placeholders expand to "/updates/{businessId}/{updateId}", so business 12 and update 5 give
 * BASE_URL + "/updates/12/5".
 */
const val DELETE_BUSINESS_UPDATE = BASE_URL + "/updates/{${RetrofitClient.BUSINESS_ID}}/{${RetrofitClient.UPDATE_ID}}"
const val GET_OPERATING = BASE_URL + "/operating/get"
const val UPDATE_OPERATING = BASE_URL + "/operating/update"
const val ADD_OPERATING = BASE_URL + "/operating/add"
const val REMOVE_OPERATING = BASE_URL + "/operating/remove"
/**
 * Sequence URLs put the literal segment "sequence" after the business id, so business 12 gives
 * "/updates/12/sequence".
 */
const val UPDATE_UPDATES_SEQUENCE = BASE_URL + "/updates/{${RetrofitClient.BUSINESS_ID}}/sequence"
const val UPLOAD_GALLERY_IMAGES = BASE_URL + "/images/upload"
const val GET_MEMBERSHIP_TIER = BASE_URL + "/membership/get"
const val GET_MEMBERSHIP_PRIVILEGES = BASE_URL + "/membership/privileges"
/**
 * Gallery reads and adds sit under the "/v2" prefix, while REMOVE_GALLERY stays on the unprefixed
 * path.
 */
const val GET_GALLERY = BASE_URL + "/v2/gallery/get"
const val UPDATE_GALLERY_LIST = BASE_URL + "/v2/gallery/add"
const val UPDATE_GALLERY_SEQUENCE = BASE_URL + "/v2/gallery/{${RetrofitClient.BUSINESS_ID}}/sequence"
const val REMOVE_GALLERY = BASE_URL + "/gallery/remove"
const val UPDATE_BILLING = BASE_URL + "/billing/update"
const val GET_PRODUCTS = BASE_URL + "/products/get"
const val GET_CATEGORY_PRODUCTS = BASE_URL + "/categories/get/products"
const val UPDATE_PRODUCT_SEQUENCE = BASE_URL + "/products/{${RetrofitClient.BUSINESS_ID}}/sequence"
const val ADD_PRODUCT = BASE_URL + "/products/add"
const val UPDATE_PRODUCT = BASE_URL + "/products/update"
const val ADD_IMAGE_TO_PRODUCT = BASE_URL + "/products/update/image"
const val REMOVE_PRODUCT = BASE_URL + "/products/remove"
const val REMOVE_PRODUCT_IMAGE = BASE_URL + "/products/remove/image"
/**
 * Needs both businessId and productId, so 12 and 40 give "/products/12/40/variation/category".
 */
const val GET_PRODUCT_VARIATION_CATEGORIES = BASE_URL + "/products/{${RetrofitClient.BUSINESS_ID}}/{${RetrofitClient.PRODUCT_ID}}/variation/category"
const val UPDATE_BLOCK_DESIGN = BASE_URL + "/design/save"
const val GET_BLOCK_DESIGN_PREVIEW = BASE_URL + "/preview/get/v2"
/**
 * Title and theme URLs are keyed on the business shortname, not the id, and SAVE_TITLE adds
 * blockId while SAVE_THEME adds themeId as a second segment.
 */
const val LIST_OF_TITLES = BASE_URL + "/titles/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val SAVE_TITLE = BASE_URL + "/titles/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.BLOCK_ID}}"
const val LIST_OF_THEMES = BASE_URL + "/themes/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val SAVE_THEME = BASE_URL + "/themes/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.THEME_ID}}"
const val GET_BUSINESS_LIST = BASE_URL + "/basics/list"
const val GET_BUSINESS_TYPE_LIST = BASE_URL + "/lists/business_categories"
const val CHECK_WEBID = BASE_URL + "/basics/check/webid"
const val SAVE_BASIC_INFO = BASE_URL + "/basics/save"
const val UPDATE_BASIC_INFO = BASE_URL + "/basics/update"
/**
 * The {webId} placeholder is typed here literally and not taken from a RetrofitClient constant, so
 * its name has to match the path parameter by hand.
 */
const val DELETE_WEBSITE = BASE_URL + "/basics/{webId}/delete"
const val GET_BASIC_INFO = BASE_URL + "/basics/get"
const val GET_WEBSITE_SETTINGS = BASE_URL + "/basics/get/settings"
const val UPDATE_ADDRESSES = BASE_URL + "/contacts/address/update"
/**
 * LIST_OF_ADDRESSES and INSERT_ADDRESS are the same string, as are UPDATE_ADDRESS and
 * DELETE_ADDRESS, so each pair differs only in verb or body.
 */
const val LIST_OF_ADDRESSES = BASE_URL + "/addresses/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val INSERT_ADDRESS = BASE_URL + "/addresses/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val UPDATE_ADDRESS = BASE_URL + "/addresses/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.ADDRESS_ID}}"
/**
 * Address ordering uses the business id under "/v2", while the other address URLs use the
 * shortname, so callers need both values.
 */
const val UPDATE_ADDRESS_SEQUENCE = BASE_URL + "/v2/addresses/{${RetrofitClient.BUSINESS_ID}}/sequence"
const val DELETE_ADDRESS= BASE_URL + "/addresses/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.ADDRESS_ID}}"
const val POST_IN_APP_PAYMENT_DETAILS = BASE_URL + "/v2/payment/precheckout"
/**
 * Adds fontType after the shortname, and GET_WEBSITE_FONTS is the same path without it, so
 * shortname "acme" and fontType "body" give "/basics/fonts/acme/body" versus "/basics/fonts/acme".
 */
const val GET_FONT_OPTIONS = BASE_URL + "/basics/fonts/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.FONT_TYPE}}"
const val GET_WEBSITE_FONTS = BASE_URL + "/basics/fonts/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val UPDATE_SETTINGS = BASE_URL + "/basics/update/settings"
const val UPLOAD_BUSINESS_IMAGES = BASE_URL + "/images/upload/basics"
const val UPLOAD_SINGLE_IMAGE = BASE_URL + "/images/upload/single"
const val UPDATE_CURRENCY = BASE_URL + "/basics/currency/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val UPDATE_DOMAIN = BASE_URL + "/basics/update/settings/domain"
const val UPDATE_WEB_SEARCH_STATUS = BASE_URL + "/basics/search/{${RetrofitClient.BUSINESS_SHORTNAME}}/enable"
const val UPDATE_ECOMMERCE_STATUS = BASE_URL + "/payments/ecommerce/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val UPDATE_LIVE_STATUS = BASE_URL + "/basics/pause/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val GET_PAYMENT_ONBOARDING_DETAILS = BASE_URL + "/payments/onboarding/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val GET_PAYMENT_SUMMARY = BASE_URL + "/payments/summary/{${RetrofitClient.BUSINESS_SHORTNAME}}"
/**
 * Purchase URLs are keyed on the business id, and UPDATE_FULFILLMENT_STATUS appends "/fulfillment"
 * to the same path.
 */
const val GET_BUSINESS_PURCHASES = BASE_URL + "/v2/purchase/{${RetrofitClient.BUSINESS_ID}}"
const val UPDATE_FULFILLMENT_STATUS = BASE_URL + "/v2/purchase/{${RetrofitClient.BUSINESS_ID}}/fulfillment"
const val GET_DOMAIN_AVAILABILITY = BASE_URL + "/v2/domain/{${RetrofitClient.BUSINESS_ID}}/availability"
const val PREPURCHASE = BASE_URL + "/v2/domain/{${RetrofitClient.BUSINESS_ID}}/prepurchase"
const val GET_ABOUT = BASE_URL + "/v2/about/get"
const val SAVE_ABOUT = BASE_URL + "/v2/about/update"
const val UPDATE_ABOUT_PLACEMENT = BASE_URL + "/v2/about/update/pages"
/**
 * Navigation URLs come in pairs: the get and add constants share one string, and the update and
 * delete constants share another that adds menuId.
 */
const val GET_NAVIGATION_ITEMS = BASE_URL + "/v2/menu/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val ADD_NAVIGATION_ITEM = BASE_URL + "/v2/menu/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val UPDATE_NAVIGATION_ITEM = BASE_URL + "/v2/menu/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.MENU_ID}}"
const val DELETE_NAVIGATION_ITEM = BASE_URL + "/v2/menu/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.MENU_ID}}"
const val GET_NAVIGATION_ITEM_DETAILS = BASE_URL + "/v2/menu/{${RetrofitClient.BUSINESS_SHORTNAME}}/item_details"
/**
 * Page URLs follow the same pairing, with pageId as the second placeholder for update and delete.
 */
const val GET_PAGES = BASE_URL + "/v2/pages/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val ADD_PAGE = BASE_URL + "/v2/pages/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val UPDATE_PAGE = BASE_URL + "/v2/pages/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.PAGE_ID}}"
const val DELETE_PAGE = BASE_URL + "/v2/pages/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.PAGE_ID}}"
/**
 * Options and save share the prefix "/v2/home_arrangement/{shortname}/product", and the options
 * URL adds "/options".
 */
const val GET_HOME_PRODUCT_ARRANGEMENT_OPTIONS = BASE_URL + "/v2/home_arrangement/{${RetrofitClient.BUSINESS_SHORTNAME}}/product/options"
const val SAVE_HOME_PRODUCT_ARRANGEMENT = BASE_URL + "/v2/home_arrangement/{${RetrofitClient.BUSINESS_SHORTNAME}}/product"
const val APP_SEARCH_INDEXING = BASE_URL + "/v2/appSearch/index/{${RetrofitClient.BUSINESS_SHORTNAME}}"
const val GET_KEYWORD_APP_SEARCH = BASE_URL + "/v2/appSearch/keyword"
const val GET_WHYUS = BASE_URL + "/v2/whyus/get"
const val ADD_WHYUS = BASE_URL + "/v2/whyus/update"
const val REMOVE_WHYUS = BASE_URL + "/v2/whyus/{${RetrofitClient.BUSINESS_ID}}/{${RetrofitClient.WHYUS_ID}}"
const val UPDATE_WHYUS_SEQUENCE = BASE_URL + "/v2/whyus/{${RetrofitClient.BUSINESS_ID}}/sequence"
/**
 * GET_CATEGORIES and ADD_CATEGORY share "/v2/categories/{businessId}", and remove and update both
 * add {categoryId}, so business 12 and category 3 give "/v2/categories/12/3".
 */
const val GET_CATEGORIES = BASE_URL + "/v2/categories/{${RetrofitClient.BUSINESS_ID}}"
const val ADD_CATEGORY = BASE_URL + "/v2/categories/{${RetrofitClient.BUSINESS_ID}}"
const val REMOVE_CATEGORY = BASE_URL + "/v2/categories/{${RetrofitClient.BUSINESS_ID}}/{${RetrofitClient.CATEGORY_ID}}"
const val UPDATE_CATEGORY = BASE_URL + "/v2/categories/{${RetrofitClient.BUSINESS_ID}}/{${RetrofitClient.CATEGORY_ID}}"
const val UPDATE_CATEGORY_SEQUENCE = BASE_URL + "/v2/categories/{${RetrofitClient.BUSINESS_ID}}/sequence"
const val GET_SHIPPING_ZONES = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/zones"
/**
 * Header and footer each use one string for reading and for writing.
 */
const val GET_HEADER_DETAILS = BASE_URL + "/v2/basics/{${RetrofitClient.BUSINESS_SHORTNAME}}/header"
const val UPDATE_HEADER_DETAILS = BASE_URL + "/v2/basics/{${RetrofitClient.BUSINESS_SHORTNAME}}/header"
const val GET_FOOTER_DETAILS = BASE_URL + "/v2/basics/{${RetrofitClient.BUSINESS_SHORTNAME}}/footer"
const val UPDATE_FOOTER_DETAILS = BASE_URL + "/v2/basics/{${RetrofitClient.BUSINESS_SHORTNAME}}/footer"
/**
 * INSERT_SHIPPING_ZONE equals GET_SHIPPING_ZONES, and UPDATE_SHIPPING_ZONE_DETAILS appends the
 * zone id after "/zones".
 */
const val INSERT_SHIPPING_ZONE = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/zones"
const val GET_AVAILABLE_SHIPPING_COUNTRIES = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/countries/available"
const val UPDATE_SHIPPING_ZONE_DETAILS = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/zones/{${RetrofitClient.SHIPPING_ZONE_ID}}"
/**
 * From here on, zone-scoped URLs put the zone id directly after the shortname with no "/zones"
 * segment, so shortname "acme" and zone 3 give "/v2/shipping/acme/3/types".
 */
const val GET_AVAILABLE_SHIPPING_TYPES = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.SHIPPING_ZONE_ID}}/types"
const val GET_AVAILABLE_SHIPPING_TYPES_BY_PRICING_ID = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.SHIPPING_ZONE_ID}}/types/{${RetrofitClient.SHIPPING_ZONE_PRICING_ID}}"
const val INSERT_SHIPPING_PRICING_ITEM = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.SHIPPING_ZONE_ID}}/pricing"
/**
 * Get, update and delete of one pricing item share a path with three placeholders, so shortname
 * "acme", zone 3 and pricing 9 give "/v2/shipping/acme/3/pricing/9".
 */
const val GET_SHIPPING_PRICING_ITEM = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.SHIPPING_ZONE_ID}}/pricing/{${RetrofitClient.SHIPPING_ZONE_PRICING_ID}}"
const val UPDATE_SHIPPING_PRICING_ITEM = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.SHIPPING_ZONE_ID}}/pricing/{${RetrofitClient.SHIPPING_ZONE_PRICING_ID}}"
const val DELETE_SHIPPING_PRICING_ITEM = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.SHIPPING_ZONE_ID}}/pricing/{${RetrofitClient.SHIPPING_ZONE_PRICING_ID}}"
const val INSERT_PICK_UP_LOCATION = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.SHIPPING_ZONE_ID}}/pickup"
/**
 * Pick-up update and delete share the path ending in {shippingZonePickUpLocation}, which is filled
 * like any other id segment.
 */
const val UPDATE_PICK_UP_LOCATION = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.SHIPPING_ZONE_ID}}/pickup/{${RetrofitClient.SHIPPING_PICKUP_LOCATION}}"
const val DELETE_PICK_UP_LOCATION = BASE_URL + "/v2/shipping/{${RetrofitClient.BUSINESS_SHORTNAME}}/{${RetrofitClient.SHIPPING_ZONE_ID}}/pickup/{${RetrofitClient.SHIPPING_PICKUP_LOCATION}}"
const val GET_ALL_CURRENCIES = BASE_URL + "/v2/currencies"

/**
 * Chat URLs use CHAT_BUSINESS_ID and CHAT_CUSTOMER_ID, whose text "businessId" is also the text of
 * BUSINESS_ID, so a path parameter of that name fills either group.
 */
const val BUSINESS_CHAT_URL = BASE_URL + "/chat/{${RetrofitClient.CHAT_BUSINESS_ID}}/{${RetrofitClient.CHAT_CUSTOMER_ID}}"
const val GET_BUSINESS_CHATS = BASE_URL + "/chat/{${RetrofitClient.CHAT_BUSINESS_ID}}"
/**
 * The literal "business" segment gives "/chat/business/{businessId}/{customerId}", which is a
 * separate path from BUSINESS_CHAT_URL's "/chat/{businessId}/{customerId}".
 */
const val SAVE_BUSINESS_MESSAGE = BASE_URL + "/chat/business/{${RetrofitClient.CHAT_BUSINESS_ID}}/{${RetrofitClient.CHAT_CUSTOMER_ID}}"
/**
 * The two help-chat URLs take no placeholders.
 */
const val CUSTOMER_SERVICE_CHAT_INIT = BASE_URL + "/help/chat/init"
const val SAVE_CUSTOMER_SERVICE_MESSAGE = BASE_URL + "/help/chat"
/**
 * Chat details come in a form with both ids and, on the next line, a form with only businessId.
 */
const val SAVE_CUSTOMER_CHAT_PROFILE = BASE_URL + "/chat/details/{${RetrofitClient.CHAT_BUSINESS_ID}}/{${RetrofitClient.CHAT_CUSTOMER_ID}}"
const val SAVE_BUSINESS_CHAT_DETAILS = BASE_URL + "/chat/details/{${RetrofitClient.CHAT_BUSINESS_ID}}"
