package com.obdatro.bayaandroid.analytics

import com.obdatro.bayaandroid.analytics.models.AnalyticsEventName
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.models.get
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {

    @Test
    fun eventsReportLowercasedNamesAndKeys() {
        val event = AnalyticsEvents.BuildViewEvent(1024L, "Cafe", listOf("about", "gallery"))
        val bundle = event.toBundle()

        assertEquals("block_view", event.eventName.get())
        assertEquals("1024", bundle.getString("business_id"))
        assertEquals("Cafe", bundle.getString("business_name"))
        assertEquals("about,gallery", bundle.getString("business_blocks"))
        assertEquals("business_list_view", AnalyticsEventName.BUSINESS_LIST_VIEW.get())
    }
}
