/*
 * Loads the blocks a business can add, turns them into selectable list rows and lets the user
 * toggle them. Construction logs a view event and, when a business ID is stored, starts the fetch.
 * getPossibleBlocks posts a loading message, calls the repository through viewModelCatchingScope,
 * whose second lambda handles failures, then publishes rows to blockLiveData and hides the loading
 * state. onBlockItemClick rewrites that same list, flipping one row's selection.
 */
package com.obdatro.bayaandroid.features.addblock

import androidx.lifecycle.MutableLiveData
import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.models.AddBlockRecyclerModel
import com.obdatro.bayaandroid.repositories.BlocksRepository
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

open class AddBlockViewModel(
    sharedPreferenceUtils: SharedPreferenceUtils,
    private val blocksRepository: BlocksRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val isOnboarding: Boolean = false
) : BaseViewModel(sharedPreferenceUtils) {

    /**
     * Holds the current rows in display order, so positions passed to onBlockItemClick index
     * straight into it.
     */
    val blockLiveData = MutableLiveData<List<AddBlockRecyclerModel.SingleBlockRecyclerModel>>()

    init {
        analyticsUtils.logEvent(AnalyticsEvents.AddBlockViewEvent(sharedPreferenceUtils.businessId, isOnboarding))
        fetchBlockStates()
    }

    protected fun getPossibleBlocks(
        businessId: Long? = null, businessType: String? = null
    ) {
        processingResourceLiveData.postValue(R.string.loading_dots)
        viewModelCatchingScope({
            val model = blocksRepository.getAllPossibleBlocks(businessId, businessType)
            // mapNotNull drops blocks that have no entry in blocksMapping, so three keys with one
            // unmapped give two rows.
            blockLiveData.value = model.blocks.mapNotNull { block ->
                model.blocksMapping[block]?.let {
                    AddBlockRecyclerModel.SingleBlockRecyclerModel(
                        it.appTitle, it.icon, block,
                        // The "basics" block is always selected
                        (it.isSelected == true) || (block == "basics"), it.appDescription
                    )
                }
            }
            hideProcessing()
        }, {
            // On failure the list keeps its previous value and only the loading state is cleared.
            it.printStackTrace()
            hideProcessing()
        })
    }

    private fun fetchBlockStates() {
        // With no stored business ID nothing is fetched and the list stays unset.
        sharedPreferenceUtils.businessId?.let {
            getPossibleBlocks(it)
        }
    }

    fun onBlockItemClick(pos: Int) {
        // A position outside the list matches no index, so the same rows are set again unchanged;
        // setValue must run on the main thread.
        blockLiveData.setValue(
            (blockLiveData.value ?: emptyList()).mapIndexed { index, it ->
                if (index == pos) {
                    it.copy(selected = !it.selected) // Flip it
                } else it
            })
    }
}
