/*
 * Runs a paged picker of design versions for one block. On creation it subscribes to the block's
 * versions and builds a DesignBlockModel for each one, filling the shared HTML frame's placeholder
 * tokens with local asset paths and that version's content, then publishes the list through
 * urlList. pageChanged sets ctaState from the page's tier, the subscription tier and
 * selectedIndex. ctaClick acts on that state by saving the design or opening the subscription
 * screen. A successful save moves selectedIndex and works out the state again.
 */
package com.obdatro.bayaandroid.features.design

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.data.models.DesignBlockModel
import com.obdatro.bayaandroid.managers.DesignNetworkManager
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.PreviewRepository
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.utils.nonNullValue
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import timber.log.Timber

class DesignViewModel(
  sharedPreferenceUtils: SharedPreferenceUtils,
  private val block: String,
  private val repo: PreviewRepository,
  private val router: Router,
  private val subscriptionManager: SubscriptionManager,
  private val analyticsUtils: AnalyticsUtils,
  private val userUtil: UserUtil,
  private val designNetworkManager: DesignNetworkManager
) : BaseViewModel(sharedPreferenceUtils) {

  internal val urlList = MutableLiveData<List<DesignBlockModel>>()
  internal val ctaState = MutableLiveData<CtaState>()
  /**
   * Holds the index of the version flagged as selected in the latest emission, or else the last
   * saved page. If no version is flagged, it keeps its old value, which starts at 0.
   */
  private var selectedIndex: Int = 0
  /**
   * Kept so that subscriptionUpdated can work out the CTA again for the page now on screen.
   */
  private var currentPage: Int = 0

  /**
   * Makes the page-change analytics event fire once per view model. init calls pageChanged(0)
   * after the list loads, so that first call already sets this flag.
   */
  private var pageChangeLogged = false

  init {
    withBusinessId {
      userUtil.userEmail?.let { email ->
        analyticsUtils.logEvent(AnalyticsEvents.DesignViewEvent(userEmail = email, businessId = it, designBlock = block))
      }
      // Shows the progress message until the first emission with versions arrives or an error
      // occurs. Setting it to 0 clears it.
      processingResourceLiveData.value = R.string.playing_magic
      viewModelCatchingScope(
        launch = {
          designNetworkManager.subscribeByBlock(block).collect { data ->
            data.takeIf { it.versions.isNotEmpty() }?.let { designBlockUrlsModel ->
              urlList.value = designBlockUrlsModel.versions.mapIndexed { index, version ->
                version.takeIf { it.isSelected }?.let {
                  // If more than one version is flagged as selected, the one with the highest
                  // index wins.
                  selectedIndex = index
                }

                // Each version gets its own copy of the frame with every token replaced. A null
                // productUiJs becomes an empty string.
                with(data.frame) {
                  replace("[[ lozad ]]", "file:///android_asset/lozad.min.js")
                  .replace("[[ font ]]", "file:///android_asset/localfont.css")
                  .replace("[[ siema ]]", "file:///android_asset/siema.min.js")
                  .replace("[[ corescript ]]", "file:///android_asset/core-script.min.js")
                  .replace("[[ resizegrid ]]", "file:///android_asset/resize-grid.css")
                  .replace("[[ materializeCss ]]", "file:///android_asset/materialize.min.css")
                  .replace("[[ additionalCss ]]", version.additionalCss)
                  .replace("[[ mainHtml ]]", version.webpage)
                  .replace("[[ productUiJs ]]", designBlockUrlsModel.productUiJs ?: "")
                }.let { urlBuilder ->
                  DesignBlockModel(version.url, version.id, version.tier, urlBuilder)
                }
              }
              // Each new emission resets the page to 0 and sets ctaState again. This call relies
              // on urlList having just been assigned.
              pageChanged(0)

              processingResourceLiveData.value = 0
            }
          }
        },
        error = {
          Timber.e(it)
          processingResourceLiveData.value = 0
          errorEvent.value = "Something went wrong :("
        }
      )
    }
  }

  /**
   * Does nothing while ctaState is null or IN_USE.
   */
  fun ctaClick(page: Int) = nonNullValue(ctaState) { state ->
    when (state) {
      CtaState.USE -> saveBlockDesign(page)
      CtaState.SUBSCRIBE -> router.openSubscriptionActivity()
      else -> {}
    }
  }

  /**
   * Ignores any page at or past the end of the list. ctaState is set with postValue, so observers
   * get it later rather than at once.
   */
  fun pageChanged(page: Int) = nonNullValue(urlList) { list ->
    if (list.size > page) {
      if (!pageChangeLogged) {
        bothNotNull(userUtil.userEmail, businessId) { email, bizId ->
          analyticsUtils.logEvent(AnalyticsEvents.DesignPageChangeEvent(userEmail = email, businessId = bizId, designBlock = block))
        }
        pageChangeLogged = true
      }

      currentPage = page
      when {
        // The tier check comes first. For example, a tier 2 design on a tier 1 subscription shows
        // SUBSCRIBE even when it is the selected one.
        list[page].tier > subscriptionManager.getTier() -> {
          ctaState.postValue(CtaState.SUBSCRIBE)
        }
        page == selectedIndex -> ctaState.postValue(CtaState.IN_USE)
        else -> {
          ctaState.postValue(CtaState.USE)
        }
      }
    }
  }

  /**
   * Call this after the subscription tier changes, so a SUBSCRIBE page can become USE or IN_USE.
   */
  fun subscriptionUpdated() {
    pageChanged(currentPage)
  }

  private fun saveBlockDesign(page: Int) = withBusinessId { businessId ->
    nonNullValue(urlList) { list ->
      val item = list[page]
      bothNotNull(userUtil.userEmail, this.businessId) { email, bizId ->
        analyticsUtils.logEvent(AnalyticsEvents.DesignSelectedEvent(userEmail = email, businessId = bizId, designBlock = block, designName = item.id))
      }

      // Checks the tier again at save time, so a design above the current tier opens the
      // subscription screen instead of being saved.
      if (item.tier > subscriptionManager.getTier()) {
        router.openSubscriptionActivity()
        return@nonNullValue
      }

      processingResourceLiveData.value = R.string.saving
      viewModelCatchingScope(
        launch = {
          repo.updateBlockDesign(item.id, businessId, block)

          selectedIndex = page
          pageChanged(page)

          processingResourceLiveData.value = 0
        },
        error = {
          Timber.e(it)
          processingResourceLiveData.value = 0
          errorEvent.value = "Something went wrong :("
        }
      )
    }
  }

  class Factory(
    private val sharedPrefUtil: SharedPreferenceUtils,
    private val block: String,
    private val repo: PreviewRepository,
    private val router: Router,
    private val subscriptionManager: SubscriptionManager,
    private val analyticsUtils: AnalyticsUtils,
    private val userUtil: UserUtil,
    private val designNetworkManager: DesignNetworkManager
  ) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because create ignores modelClass and always returns a
     * DesignViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
      DesignViewModel(sharedPrefUtil, block, repo, router, subscriptionManager, analyticsUtils, userUtil, designNetworkManager) as T
  }

  /**
   * USE saves the design, SUBSCRIBE opens the subscription screen, and IN_USE marks the page that
   * is already selected.
   */
  enum class CtaState {
    USE,
    SUBSCRIBE,
    IN_USE
  }
}
