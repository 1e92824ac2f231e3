/*
 * Runs the build screen: it loads the signed-in user's businesses, selects one, has that
 * business's blocks fetched, and turns clicks and deeplinks into navigation, state changes and
 * one-shot effects. State is a BlockStateEvent that is always replaced through the nextState
 * variants, and effects go out through nextVmEvent. At construction, getBusinesses loads the list
 * and then applies deeplinks; each deeplink value is wiped as it is read, so each acts only once.
 * selectBusiness is the common path for every selection: it writes the session cache, marks the
 * selected item, clears the blocks and calls fetchData. A second init block copies every state
 * into data-binding observables until onCleared.
 */
package com.obdatro.bayaandroid.features.build

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BlockMappingModel
import com.obdatro.bayaandroid.data.models.BusinessListItemModel
import com.obdatro.bayaandroid.data.models.ForceUpdateResponse
import com.obdatro.bayaandroid.data.models.toForceUpdateResponse
import com.obdatro.bayaandroid.helpers.BusinessSessionCache
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.models.BusinessRecyclerModel
import com.obdatro.bayaandroid.repositories.BasicRepository
import com.obdatro.bayaandroid.repositories.BlocksRepository
import com.obdatro.bayaandroid.repositories.TitlesRepository
import com.obdatro.bayaandroid.utils.BusinessCache
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import retrofit2.HttpException
import timber.log.Timber

/**
 * The internal constructor values can be reached from outside this class within the module, for
 * example by fetchBlocksAndTitles, which fetchData calls.
 */
class BuildViewModel(
    internal val blocksRepository: BlocksRepository,
    private val businessRepository: BasicRepository,
    internal val analyticsUtils: AnalyticsUtils,
    internal val router: Router,
    private val deeplinkRoutingHelper: DeeplinkRoutingHelper,
    internal val titlesRepository: TitlesRepository,
    internal val userUtil: UserUtil,
    private val subscriptionManager: SubscriptionManager,
    internal val businessSessionCache: BusinessSessionCache
) :
    BaseViewModel<BuildViewModel.BlockStateEvent, BuildViewModel.BlockEffectEvent, BuildViewModel.BlockUIEvent>() {

    /**
     * Each event is either a direct router call or a state change. The branches inside
     * nonNullLatestData work on the current BlockStateEvent, and they always write back a copy of
     * it, never a changed instance.
     */
    override fun onUIEvent(event: BlockUIEvent) {
        when (event) {
            is BlockUIEvent.BuildBlockClick -> {
                nonNullLatestData { data ->
                    if (data.blocks.size > event.idx) {
                        val key = data.blocks[event.idx].key
                        // If the key has no entry in the BusinessCache maps, the title and cta
                        // fall back to "".
                        router.routeByKey(
                            key = key,
                            title = BusinessCache.blockTitlesMap[key] ?: "",
                            cta = BusinessCache.blockCtasMap[key] ?: ""
                        )
                    }
                }
            }
            is BlockUIEvent.LiveClick -> {
                router.openWebView()
            }
            is BlockUIEvent.AddBlockClick -> {
                router.openAddBlockActivity()
            }
            is BlockUIEvent.LookAndFeelClick -> {
                router.openLookAndFeelActivity()
            }
            is BlockUIEvent.ChatClick -> {
                router.openChatActivity()
            }
            is BlockUIEvent.HelpClick -> {
                router.openCustomerServiceActivity()
            }
            is BlockUIEvent.ThemeClick -> {
                router.openThemesActivity()
            }
            is BlockUIEvent.PaymentClick -> {
                router.openPaymentActivity()
            }
            is BlockUIEvent.PurchaseClick -> {
                router.openPurchaseActivity()
            }
            is BlockUIEvent.DomainClick -> {
                router.openSaveDomainActivity()
            }
            is BlockUIEvent.OnReturnFromBasicInformation -> {
                resetNameAndLogo()
            }
            is BlockUIEvent.BusinessClick -> {
                nonNullLatestData { data ->
                    nextVmEvent(BlockEffectEvent.ScrollUp)
                    // ScrollUp is emitted before the selection, so the screen scrolls up first and
                    // then receives the ScrollBusinessToPosition effect from selectBusiness.
                    selectBusiness(event.item)
                }
            }
            is BlockUIEvent.AccountIconClick -> {
                router.openAppSearch()
            }
            is BlockUIEvent.ForceUpdateClick -> {
                router.openWebpageInBrowser(event.url)
                // The browser is opened first, and then the activity is asked to close.
                nextVmEvent(BlockEffectEvent.CloseActivity)
            }
            is BlockUIEvent.RetryLoadBusinessListClick -> getBusinesses()
            is BlockUIEvent.CreateWebsiteClick -> {
                nonNullLatestData { data ->
                    if (data.businessList.size >= 1 && subscriptionManager.websiteLimit()) {
                        nextVmEvent(
                            BlockEffectEvent.ShowSubscribeDialog(
                                messageId = R.string.business_list_subscription_popup,
                                number = 1
                            )
                        )
                    } else {
                        router.openOnboardingActivity()
                    }
                }
            }
            is BlockUIEvent.OnReturnFromOnboardingWithChanges -> {
                getBusinesses()
            }
            is BlockUIEvent.OnReturnFromSettingsWithDeletion -> {
                nonNullLatestData { data ->
                    val list = data.businessList.filter { deletedBusiness ->
                        deletedBusiness.webId != event.deletedShortname
                    }
                    // selectBusiness, called next, rebuilds businessList from the latest state, so
                    // the filtered list must already be in place.
                    nextStateImmediate(
                        data.copy(
                            isNoResult = list.isEmpty(),
                            businessList = list,
                            blocks = if (list.isEmpty()) {
                                // When no business remains there is nothing to show blocks for, so
                                // the blocks are cleared along with setting isNoResult.
                                emptyList()
                            } else {
                                data.blocks
                            }
                        )
                    )
                    // The first remaining business becomes selected. When the list is empty
                    // nothing is selected and the no-result state stays.
                    list.firstOrNull()?.let {
                        selectBusiness(it)
                    }
                }
            }
            is BlockUIEvent.SearchReturnedWithUpdatedIndexing -> {
                nonNullLatestData { data ->
                    var updatedList = data.businessList.map {
                        val businessId = businessSessionCache.businessId
                        // Only the business held in the session gets isSearchReady. If businessId
                        // is null the list is unchanged, but the cache flag is still set below.
                        if (businessId != null && it.id == businessId) {
                            it.copy(isSearchReady = true)
                        } else {
                            it
                        }
                    }
                    businessSessionCache.updateIsSearchReady(true)
                    nextState(data.copy(businessList = updatedList))
                }
            }
            is BlockUIEvent.AddBlockResults -> {
                nonNullLatestData { data ->
                    val details = requireNotNull(data.selectedBusinessDetails) {
                        "business details should not be null at this stage"
                    }
                    // The lists are compared in order, so a reorder also counts as a change. For
                    // example, ["a","b"] against ["b","a"] refetches, while identical lists do
                    // nothing.
                    if (data.blocks.map { it.key } != event.blocks) {
                        nextState(data.copy(blocks = emptyList()))
                        // indexOfFirst gives -1 when the selected id is no longer in the list, and
                        // that -1 is passed on in the scroll effect.
                        val index = data.businessList.indexOfFirst { it.id == details.first }
                        nextVmEvent(
                            BlockEffectEvent.ScrollBusinessToPosition(
                                index
                            )
                        )
                        // Refetches with the pair's id and shortname, the same arguments that
                        // selectBusiness passes to fetchData.
                        fetchData(details.first, details.second)
                    }
                }
            }
            is BlockUIEvent.SnackBarActionClick -> {
                // The action is only run when one has been assigned. While it is null the click
                // does nothing.
                blockReminderAction?.invoke()
            }
            is BlockUIEvent.PagesClick -> {
                router.openPagesActivity()
            }
            is BlockUIEvent.NavigationMenuClick -> {
                router.openNavigationActivity(false, null)
            }
        }
    }


    /**
     * business must come from the current businessList. indexOf uses data-class equality, so a
     * copy whose fields differ from the list entry scrolls to -1.
     */
    private fun selectBusiness(business: BusinessRecyclerModel) {
        // The old details are reset before the new ones are set, so no field of the previous
        // business stays in the cache.
        businessSessionCache.resetBusinessDetails()
        businessSessionCache.setBusinessDetails(
            business.id,
            business.name,
            business.webId,
            business.subtitle,
            business.url,
            business.image,
            business.isChatEnabled,
            business.isSearchReady
        )

        // we need to update business list namely this changes selected state of business
        nonNullLatestData { data ->
            nextVmEvent(
                BlockEffectEvent.ScrollBusinessToPosition(
                    data.businessList.indexOf(business)
                )
            )
            // Only items with the matching id end up selected, and every other item has isSelected
            // cleared.
            val businessList = data.businessList.map {
                it.copy(isSelected = business.id == it.id)
            }
            // The blocks are emptied so the old business's blocks do not show while the new ones
            // load.
            nextState(data.copy(businessList = businessList, blocks = emptyList()))
        }
        // The fetch starts after the session cache and the list state are updated.
        fetchData(business.id, business.webId)
    }

    private fun resetNameAndLogo() {
        nonNullLatestData { data ->
            val businessList = data.businessList.map {
                // The name and logo just edited elsewhere are read back from the session cache
                // into the selected list item. If no business is selected, only the top-level
                // fields below change.
                if (data.selectedBusinessDetails?.first == it.id) {
                    val logo = businessSessionCache.businessLogo
                    val name = businessSessionCache.businessName
                    it.copy(name = name ?: "", image = logo)
                } else {
                    it
                }
            }
            nextState(
                data.copy(
                    businessName = businessSessionCache.businessName ?: "",
                    businessLogoUrl = businessSessionCache.businessLogo,
                    businessList = businessList
                )
            )
        }
    }

    init {
        getBusinesses()
    }

    private fun getBusinesses() {
        // The loading indicator stays up until a selection's fetch completes or fails. It is
        // hidden right here only when the list is empty.
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            // Each load starts from a blank state, so a retry or a return from onboarding drops
            // the old list, blocks and selection.
            val initialData = BlockStateEvent(
                selectedBusinessDetails = null,
                isNoResult = false,
                businessName = "",
                isChatEnabled = false,
                isEcommerceAllowed = false,
                businessUrl = "",
                businessLogoUrl = null,
                businessList = emptyList(),
                blocks = emptyList(),
                blockMapping = emptyMap(),
                profilePicture = userUtil.getUserDisplayPic()
            )
            nextStateSuspend(initialData)
            // A missing token throws, which sends control to the error handler and shows the
            // generic error dialog.
            val userToken = requireNotNull(userUtil.getUserTokenSuspend())
            val ownedBusinesses = businessRepository.getBusinesses(userToken)
            analyticsUtils.logEvent(AnalyticsEvents.BusinessListPopulateAnalyticsEvent(ownedBusinesses.size))
            // A null selection means every item starts unselected. selectBusiness marks one
            // afterwards.
            val outputList = ownedBusinesses.toRecyclerModel(null)
            nextStateSuspend(
                initialData.copy(
                    isNoResult = outputList.isEmpty(),
                    businessList = outputList
                )
            )

            // User-level deeplinks run before any selection, even when the list is empty.
            processUserDeeplink()
            if (outputList.isNotEmpty()) {
                // A handled business deeplink takes the place of the default selection of the
                // first business.
                if (!processBusinessDeeplink(outputList)) {
                    selectBusiness(outputList.first())
                }
            } else {
                hideProcessing()
            }
        }, {
            // 426 (Upgrade Required) carries a force update payload in the error body
            if (it is HttpException && it.response()?.errorBody() != null &&
                it.code() == 426
            ) {
                // The body is parsed into a ForceUpdateResponse. If parsing gives null, the
                // generic error dialog is shown instead.
                requireNotNull(it.response()?.errorBody()).string().toForceUpdateResponse()?.let { forceUpdateObj ->
                    nextVmEvent(BlockEffectEvent.ShowForceUpdateDialog(forceUpdateObj))
                } ?: nextVmEvent(BlockEffectEvent.ShowBusinessListErrorDialog(R.string.something_went_wrong_try_again))
            } else {
                nextVmEvent(BlockEffectEvent.ShowBusinessListErrorDialog(R.string.something_went_wrong_try_again))
            }
        })
    }

    /**
     * Nullable subtitle and chat fields default to "" and false. isSelected is true only when the
     * given id is non-null and matches.
     */
    private fun List<BusinessListItemModel>.toRecyclerModel(selectedBusinessId: Long?): List<BusinessRecyclerModel> {
        return this.map {
            BusinessRecyclerModel(
                id = it.businessId,
                webId = it.webId,
                name = it.businessName,
                image = it.logo,
                subtitle = it.businessSubtitle ?: "",
                url = it.businessUrl,
                isChatEnabled = it.isChatEnabled ?: false,
                isSelected = selectedBusinessId != null && it.businessId == selectedBusinessId,
                isSearchReady = it.isSearchReady
            )
        }
    }


    /**
     * The same error handling applies to every caller, whether it is a selection, a deletion or an
     * AddBlockResults refetch.
     */
    private fun fetchData(businessId: Long, shortname: String) {
        showProcessing(R.string.loading_dots)
        viewModelCatchingScope({
            // The blocks and titles come from the repositories in BuildViewModelFetchData.kt.
            fetchBlocksAndTitles(businessId, shortname)
        }, {
            // Failures here are logged, the loading indicator is hidden and the error dialog is
            // shown. The blocks stay empty from selectBusiness.
            Timber.e(it)
            hideProcessing()
            nextVmEvent(BlockEffectEvent.ShowBusinessListErrorDialog(R.string.something_went_wrong_try_again))
        })
    }

    /**
     * Keys without a mapping entry are dropped first, so requireNotNull below cannot fail. Order
     * and duplicates are kept. For example, ["a","x","a"] with only "a" mapped gives two "a"
     * models.
     */
    internal fun List<String>.toBlockRecyclerModel(mapping: Map<String, BlockMappingModel>): List<BuildRecyclerModel> {
        val filteredBlocks = this.filter {
            mapping.containsKey(it)
        }
        return filteredBlocks.map {
            val model = requireNotNull(mapping[it])
            BuildRecyclerModel(
                key = it,
                title = model.appTitle,
                icon = model.icon,
                description = model.appDescription
            )
        }
    }


    /**
     * Both deeplink keys are read and wiped on every call, even when the first one already
     * selected a business. The result reports whether either of them made a selection.
     */
    private fun processBusinessDeeplink(businessList: List<BusinessRecyclerModel>): Boolean {
        var isBusinessDeeplinkHandled = false
        deeplinkRoutingHelper.getValueAndWipe("businessId")?.let {
            try {
                // A non-numeric value is caught below and counts as not handled. An id that
                // matches no business also leaves the flag false.
                val businessId: Long = it.toLong()
                Timber.d("business id in deeplink $businessId")
                val matchingBusiness = businessList.firstOrNull { business ->
                    business.id == businessId
                }
                matchingBusiness?.let { business ->
                    selectBusiness(business)
                    isBusinessDeeplinkHandled = true
                }
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
        }
        // Only the presence of this value matters, not its content.
        deeplinkRoutingHelper.getValueAndWipe("businessFirstItem")?.let {
            if (businessList.isNotEmpty()) {
                selectBusiness(businessList.first())
                isBusinessDeeplinkHandled = true
            }
        }

        return isBusinessDeeplinkHandled
    }

    /**
     * The mainAction value is consumed even when it matches no known action.
     */
    private fun processUserDeeplink() {
        deeplinkRoutingHelper.getValueAndWipe("mainAction")?.let {
            when (it) {
                "actionOpenSubscription" -> {
                    router.openSubscriptionActivity()
                }
                "actionCustomerService" -> {
                    router.openCustomerServiceActivity()
                }
                "actionCreateWebsite" -> {
                    // Going through onUIEvent applies the same website-limit check as the button.
                    onUIEvent(BlockUIEvent.CreateWebsiteClick)
                }
                "actionOpenURLBrowser" -> {
                    // The URL is only read for this action. If it is absent, nothing opens.
                    deeplinkRoutingHelper.getValueAndWipe("mainOpenURL")?.let {
                        router.openWebpageInBrowser(it)
                    }
                }
                "actionOpenProfile" -> {
                    router.openProfileActivity()
                }
                // Any other action is ignored.
                else -> {}
            }
        }
    }

    /**
     * The value is wiped even when it matches none of the given keys. In that case no route is
     * taken.
     */
    internal fun processBlockDeeplink(keys: List<String>) {
        deeplinkRoutingHelper.getValueAndWipe("businessBlockPage")?.let { value ->
            val key = keys.firstOrNull { block ->
                block == value
            }
            key?.let { blockKey ->
                router.routeByKey(
                    key = blockKey,
                    title = BusinessCache.blockTitlesMap[blockKey] ?: "",
                    cta = BusinessCache.blockCtasMap[blockKey] ?: ""
                )
            }
        }
    }

    /**
     * Several actions reuse the onUIEvent branches, so they route exactly like the matching
     * clicks. Unknown values are wiped and ignored.
     */
    internal fun processBusinessActionDeeplink() {
        deeplinkRoutingHelper.getValueAndWipe("businessOtherPage")
            ?.let {
                when (it) {
                    "businessLive" -> {
                        onUIEvent(BlockUIEvent.LiveClick)
                    }
                    "businessCustomerService" -> {
                        router.openCustomerServiceActivity()
                    }
                    "businessAddBlock" -> {
                        onUIEvent(BlockUIEvent.AddBlockClick)

                    }
                    "businessChat" -> {
                        onUIEvent(BlockUIEvent.ChatClick)

                    }
                    "businessSettings" -> {
                        onUIEvent(BlockUIEvent.LookAndFeelClick)

                    }
                    "purchases" -> {
                        onUIEvent(BlockUIEvent.PurchaseClick)
                    }
                }
            }
    }

    /**
     * selectedBusinessDetails holds the business id and the shortname, and it is read as first and
     * second when a refetch is needed.
     */
    data class BlockStateEvent(
        val selectedBusinessDetails: Pair<Long, String>?,
        val isNoResult: Boolean,
        val businessName: String,
        val isChatEnabled: Boolean,
        val isEcommerceAllowed: Boolean,
        val businessUrl: String,
        val businessLogoUrl: String?,
        val businessList: List<BusinessRecyclerModel>,
        val blocks: List<BuildRecyclerModel>,
        val blockMapping: Map<String, BlockMappingModel>,
        val profilePicture: String?
    )

    /**
     * These are one-shot effects for the screen, sent through nextVmEvent rather than kept in the
     * state.
     */
    sealed class BlockEffectEvent {
        data class SnackbarEffect(val text: String, val actionButton: String?) : BlockEffectEvent()
        data class ScrollBusinessToPosition(val index: Int) : BlockEffectEvent()
        data class ShowAccountBottomSheet(val profilePicture: String?, val profileName: String, val isPremium: Boolean) : BlockEffectEvent()
        data class ShowBusinessListErrorDialog(val message: Int) : BlockEffectEvent()
        data class ShowForceUpdateDialog(val forceUpdateResponse: ForceUpdateResponse) :
            BlockEffectEvent()

        object CloseActivity : BlockEffectEvent()

        /**
         * number is passed together with the string resource messageId. CreateWebsiteClick sends
         * 1.
         */
        data class ShowSubscribeDialog(val messageId: Int, val number: Int) : BlockEffectEvent()

        object ScrollUp : BlockEffectEvent()
    }

    /**
     * These are the events the screen and the return paths from other activities send into
     * onUIEvent.
     */
    sealed class BlockUIEvent {
        data class BuildBlockClick(val idx: Int) : BlockUIEvent()
        object LiveClick : BlockUIEvent()
        object AddBlockClick : BlockUIEvent()
        object LookAndFeelClick : BlockUIEvent()
        object ChatClick : BlockUIEvent()
        object ThemeClick : BlockUIEvent()
        object PaymentClick : BlockUIEvent()

        object PurchaseClick : BlockUIEvent()

        object DomainClick : BlockUIEvent()

        object HelpClick : BlockUIEvent()

        object PagesClick : BlockUIEvent()

        object NavigationMenuClick : BlockUIEvent()

        object AccountIconClick : BlockUIEvent()

        object OnReturnFromBasicInformation : BlockUIEvent()

        object OnReturnFromOnboardingWithChanges : BlockUIEvent()

        /**
         * deletedShortname is compared with each business's webId.
         */
        data class OnReturnFromSettingsWithDeletion(val deletedShortname: String) : BlockUIEvent()

        data class BusinessClick(val item: BusinessRecyclerModel) : BlockUIEvent()

        /**
         * blocks holds the block keys as they come back from the add-block screen.
         */
        data class AddBlockResults(val blocks: List<String>) : BlockUIEvent()

        data class ForceUpdateClick(val url: String) : BlockUIEvent()

        object RetryLoadBusinessListClick : BlockUIEvent()

        object CreateWebsiteClick : BlockUIEvent()

        object SearchReturnedWithUpdatedIndexing : BlockUIEvent()

        object SnackBarActionClick : BlockUIEvent()


    }

    companion object {
        const val BLOCK_TITLE: String = "block-title"
        const val BLOCK_CTA: String = "block-cta"
    }

    /**
     * SnackBarActionClick invokes this action.
     */
    internal var blockReminderAction: (() -> Unit)? = null

    /**
     * The state as the data-binding layout fragment_build reads it (FragmentBuildBindingImpl):
     * the shown block keys, their mapping, and the business name and URL. Kept in step with every
     * state from init until the view model is cleared.
     */
    val blockListObserve = ObservableArrayList<String>()
    val blockDetailsObserve = ObservableField<Map<String, BlockMappingModel>>()
    val blockBusinessNameObservable = ObservableField<String>()
    val blockBusinessUrlObservable = ObservableField<String>()

    /**
     * clear followed by addAll replaces the whole key list on every state, so it always mirrors
     * state.blocks exactly.
     */
    private val bindingStateObserver = Observer<BlockStateEvent> { state ->
        blockListObserve.clear()
        blockListObserve.addAll(state.blocks.map { it.key })
        blockDetailsObserve.set(state.blockMapping)
        blockBusinessNameObservable.set(state.businessName)
        blockBusinessUrlObservable.set(state.businessUrl)
    }

    init {
        // This runs after the first init block has already started getBusinesses. LiveData hands a
        // newly added observer its current value, if it has one, so a state set earlier is not
        // missed.
        vmState().observeForever(bindingStateObserver)
    }

    /**
     * observeForever has no lifecycle owner, so it must be removed here, or vmState would keep
     * this observer and the view model referenced.
     */
    override fun onCleared() {
        vmState().removeObserver(bindingStateObserver)
        super.onCleared()
    }

}
