/*
 * Sends the business's website look-and-feel and publishing settings to the backend and reads them
 * back, one suspend function per endpoint. Every function follows the same steps: it builds a
 * ServerCalls service from the shared RetrofitClient, reads the user token through UserUtil, and
 * makes one call. A null token makes requireNotNull throw IllegalArgumentException before any
 * request goes out. Some calls identify the site by a numeric businessId, the font, currency and
 * status calls by a shortname string, and deleteWebsite by a webId string.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.data.models.FontOptionResponseModel
import com.obdatro.bayaandroid.data.models.FontResponseModel
import com.obdatro.bayaandroid.data.models.SettingRequestModel
import com.obdatro.bayaandroid.data.models.UpdateCurrencyModel
import com.obdatro.bayaandroid.data.models.UpdateDomainRequestModel
import com.obdatro.bayaandroid.data.models.UpdateDomainResponseModel
import com.obdatro.bayaandroid.data.models.UpdateFontRequestModel
import com.obdatro.bayaandroid.data.models.UpdateLiveStatusModel
import com.obdatro.bayaandroid.data.models.UpdateLiveStatusResponseModel
import com.obdatro.bayaandroid.data.models.UpdateSearchStatusModel
import com.obdatro.bayaandroid.data.models.WebsiteSettingModel
import com.obdatro.bayaandroid.network.ServerCalls
import com.obdatro.bayaandroid.utils.UserUtil

/**
 * Keeps no state beyond its two collaborators. The token is looked up on every call, not cached
 * here.
 */
class LookAndFeelRepository(
    private val retrofitClient: RetrofitClient,
    private val userUtil: UserUtil,
) {
    /**
     * The three optional fields default to null and go into SettingRequestModel unchanged. So a
     * call with only colorCode also sends null for language and customDomain. Nothing is returned
     * to the caller.
     */
    suspend fun updateSetting(
        businessId: Long,
        colorCode: String? = null,
        languageCode: String? = null,
        customDomain: String? = null,
    ) {
        retrofitClient.getRetrofit().create(ServerCalls::class.java).updateSettings(
            token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
            SettingRequestModel(
                businessId = businessId,
                primaryColor = colorCode,
                language = languageCode,
                customDomain = customDomain,
            ),
        )
    }

    /**
     * Returns the model that ServerCalls produces, with no mapping or defaulting in this class.
     */
    suspend fun getWebsiteSettings(businessId: Long): WebsiteSettingModel {
        return retrofitClient.getRetrofit().create(ServerCalls::class.java).getWebsiteSettings(
            token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
            businessId = businessId
        )
    }

    /**
     * The site is named by its string webId, passed as is to the deleteBusiness call, and the
     * result is discarded.
     */
    suspend fun deleteWebsite(webId: String) {
        retrofitClient.getRetrofit().create(ServerCalls::class.java).deleteBusiness(
            token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
            webId = webId
        )
    }

    /**
     * Also sets customDomain, as updateSetting can, but here the server's response model is
     * returned to the caller.
     */
    suspend fun updateDomain(businessId: Long, domain: String): UpdateDomainResponseModel {
        return retrofitClient.getRetrofit().create(ServerCalls::class.java).updateDomain(
            token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
            UpdateDomainRequestModel(businessId = businessId, customDomain = domain)
        )
    }
/**
 * The shortname goes in as the second, positional argument after the token.
 */
suspend fun getFonts(shortname:String):FontResponseModel{
 return retrofitClient.getRetrofit().create(ServerCalls::class.java).getWebsiteFonts(
     token = requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
     shortname

 )


}

  /**
   * Returns the option list for the given shortname and font, unchanged.
   */
  suspend fun getFontOptions(shortname: String,fontId:String):FontOptionResponseModel{
      return retrofitClient.getRetrofit().create(ServerCalls::class.java).getFontOptions(
          token =requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
          shortName=shortname,
          fontType=fontId
      )
  }

  /**
   * fontId goes in the request body, while shortname and fontType are passed as separate
   * arguments.
   */
  suspend fun updateFont(shortname:String,fontId:String,fontType:String){
      retrofitClient.getRetrofit().create(ServerCalls::class.java).updateFont(
          token =requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
          shortName = shortname,
          fontType = fontType,
          updateFontRequestModel =UpdateFontRequestModel(fontId)
      )
  }

  /**
   * The currency string is wrapped in UpdateCurrencyModel without any check of its format.
   */
  suspend fun updateCurrency(shortname:String,currency:String){
      retrofitClient.getRetrofit().create(ServerCalls::class.java).updateCurrency(
          token =requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
          shortName = shortname,
          updateCurrencyModel = UpdateCurrencyModel(currency)

      )
  }

  /**
   * Passing isPaused = true asks the server to pause the site, and its response model is returned.
   */
  suspend fun updateLiveStatus(shortname: String,isPaused:Boolean):UpdateLiveStatusResponseModel{
      return retrofitClient.getRetrofit().create(ServerCalls::class.java).updateLiveStatus(
          token =requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
          shortName=shortname,
          updateStatusModel = UpdateLiveStatusModel(
              isPaused = isPaused

          )
      )
  }

  /**
   * Only the isEnabled flag goes in the request body, and the server's result is not returned.
   */
  suspend fun updateWebSearchStatus(shortname: String,isEnabled:Boolean){
      retrofitClient.getRetrofit().create(ServerCalls::class.java).updateWebSearchStatus(
          token =requireNotNull(userUtil.getUserTokenSuspend()) { "token should not be null" },
          shortName=shortname,
          updateStatusModel =UpdateSearchStatusModel(isEnabled)
      )
  }

}
