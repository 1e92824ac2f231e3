package com.obdatro.bayaandroid.analytics.utils

import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents

/**
 * Interface that defines available analytics utilities that can be used
 */
interface AnalyticsUtils {

    /**
     * Returns nothing, so callers never learn whether delivery succeeded.
     */
    fun logEvent(analyticsEvent: AnalyticsEvents)

}
