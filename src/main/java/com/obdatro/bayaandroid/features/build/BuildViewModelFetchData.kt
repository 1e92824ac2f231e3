/*
 * Loads a business's blocks and block titles in parallel, refreshes the shared caches and
 * publishes a new build screen state. Both requests run inside coroutineScope, so if either fails
 * the other is cancelled and the exception reaches the caller before any cache or state changes.
 * On success it logs analytics, hides processing, updates businessSessionCache and emits
 * BlockStateEvent, then handles any reminder and the deeplinks.
 */
package com.obdatro.bayaandroid.features.build

import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.utils.BusinessCache
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun BuildViewModel.fetchBlocksAndTitles(businessId: Long, shortname: String) {
    coroutineScope {
        val blocksDeferred = async { blocksRepository.getBusinessBlocks(businessId) }
        val titlesDeferred = async { titlesRepository.getAllTitles(shortname) }

        val blocksResult = blocksDeferred.await()
        val titlesResult = titlesDeferred.await()

        BusinessCache.apply {
            // Clearing before putAll replaces both maps wholesale, so entries from a previously
            // loaded business do not linger.
            blockTitlesMap.clear()
            blockTitlesMap.putAll(titlesResult.titles)
            blockCtasMap.clear()
            blockCtasMap.putAll(titlesResult.ctas)
        }

        analyticsUtils.logEvent(
            AnalyticsEvents.BuildViewEvent(
                businessId,
                blocksResult.businessName,
                blocksResult.blocks
            )
        )

        hideProcessing()

        blocksResult.logo?.let {
            businessSessionCache.setLogo(it)
        }

        blocksResult.blocksDetails?.let {
            businessSessionCache.setBlockDetailModel(it)
        }

        businessSessionCache.setName(blocksResult.businessName)

        val prevState = nonNullLatestData()
        val businessList = prevState.businessList
        // Only the fetched business is marked selected: with ids 3 and 7 and businessId 7, only
        // the second copy gets isSelected true.
        val updatedList = businessList.map {
            it.copy(isSelected = businessId == it.id)
        }

        nextStateSuspend(
            BuildViewModel.BlockStateEvent(
                selectedBusinessDetails = businessId to shortname,
                businessName = blocksResult.businessName,
                isChatEnabled = businessSessionCache.getIsChatEnabled(),
                isEcommerceAllowed = blocksResult.isEcommerceAllowed,
                businessUrl = businessSessionCache.businessUrl?.replace(
                    "https://www.",
                    ""
                )?.replace("http://www.", "") ?: "",
                businessLogoUrl = blocksResult.logo,
                businessList = updatedList,
                blocks = blocksResult.blocks.toBlockRecyclerModel(blocksResult.blocksMapping),
                blockMapping = blocksResult.blocksMapping,
                profilePicture = userUtil.getUserDisplayPic(),
                isNoResult = nonNullLatestData().businessList.isEmpty()
            )
        )
        blocksResult.reminder?.let { reminder ->
            nextVmEvent(BuildViewModel.BlockEffectEvent.SnackbarEffect(reminder.message, reminder.actionButton))
            reminder.activityKey?.let { key ->
                blockReminderAction = {
                    router.routeByKey(
                        key,
                        BusinessCache.blockTitlesMap[key] ?: "",
                        BusinessCache.blockCtasMap[key] ?: ""
                    )
                }
            }
        }
        processBlockDeeplink(blocksResult.blocks)
        processBusinessActionDeeplink()
    }
}
