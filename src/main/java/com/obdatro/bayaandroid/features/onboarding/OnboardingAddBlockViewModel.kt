/*
 * Loads the blocks a business can add during onboarding and exposes them as selectable rows.
 * onViewAttached must be called to start loading; it reads the business type from the shared
 * typeLiveData and asks BlocksRepository for the possible blocks. The result is turned into
 * recycler models and published on blockLiveData, while the processing resource shows a loading
 * string until the load ends either way. Row taps then replace blockLiveData with a list where one
 * row's selection is flipped. Constructing the view model logs an add-block view analytics event.
 */
package com.obdatro.bayaandroid.features.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdatro.bayaandroid.BaseViewModel
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.models.AddBlockRecyclerModel.SingleBlockRecyclerModel
import com.obdatro.bayaandroid.repositories.BlocksRepository
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.viewModelCatchingScope

class OnboardingAddBlockViewModel(
    sharedPreferenceUtils: SharedPreferenceUtils,
    private val typeLiveData: MutableLiveData<String>,
    private val blocksRepository: BlocksRepository,
    analyticsUtils: AnalyticsUtils
) : BaseViewModel(sharedPreferenceUtils) {

    init {
        analyticsUtils.logEvent(AnalyticsEvents.AddBlockViewEvent(null, true))
    }

    val blockLiveData = MutableLiveData<List<SingleBlockRecyclerModel>>()

    fun onViewAttached() {
        getPossibleBlocks(typeLiveData.value)
    }

    private fun getPossibleBlocks(businessType: String? = null) {
        processingResourceLiveData.postValue(R.string.loading_dots)
        viewModelCatchingScope({
            // A null type is passed through as is, so the repository gets no business type filter
            // from this class.
            val model = blocksRepository.getAllPossibleBlocks(null, businessType)
            val list = mutableListOf<SingleBlockRecyclerModel>()
            // Rows follow the order of model.blocks; a key with no entry in blocksMapping is
            // skipped, not shown empty.
            for (key in model.blocks) {
                model.blocksMapping[key]?.let {
                    // A null isSelected counts as unselected.
                    val selected = it.isSelected ?: false
                    // the "basics" block is always preselected
                    val basics = if (key == "basics") true else selected
                    list.add(SingleBlockRecyclerModel(it.appTitle, it.icon, key, basics, it.appDescription))
                }
            }
            blockLiveData.value = list
            hideProcessing()
        }) {
            it.printStackTrace()
            hideProcessing()
        }
    }

    /**
     * Only the row at pos is rebuilt with its selection inverted, e.g. pos 1 on [a(false),
     * b(true)] gives [a(false), b(false)]. A pos outside the list, or an empty list, changes no
     * row but still reassigns the value and so notifies observers.
     */
    fun onBlockItemClick(pos: Int) {
        val list = blockLiveData.value ?: listOf()
        val result = list.mapIndexed { index, singleBlockRecyclerModel ->
            if (index == pos) {
                singleBlockRecyclerModel.copy(selected = !singleBlockRecyclerModel.selected)
            } else {
                singleBlockRecyclerModel
            }
        }

        blockLiveData.value = result
    }

    class Factory(
        private val sharedPreferenceUtils: SharedPreferenceUtils,
        private val typeLiveData: MutableLiveData<String>,
        private val blocksRepository: BlocksRepository,
        private val analyticsUtils: AnalyticsUtils
    ) : ViewModelProvider.Factory {

        /**
         * Always builds this view model whatever modelClass asks for, via an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OnboardingAddBlockViewModel(
                sharedPreferenceUtils,
                typeLiveData,
                blocksRepository,
                analyticsUtils
            ) as T
        }
    }
}
