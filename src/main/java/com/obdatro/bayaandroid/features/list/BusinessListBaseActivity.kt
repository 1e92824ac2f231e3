/*
 * Hosts the business list screen. onCreate runs super first, which lets Hilt fill the injected
 * fields, then sets a transparent status bar and inflates the layout. It then passes any deeplink
 * in the launching intent to DeeplinkRoutingHelper. A result for request code 102 calls the view
 * model's backFromLogin.
 */
package com.obdatro.bayaandroid.features.list

import com.obdatro.bayaandroid.BaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.utils.setTransparentStatusBar
import com.obdatro.bayaandroid.utils.UserUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
open class BusinessListBaseActivity : Hilt_BusinessListBaseActivity() {
    private val vm: BusinessListViewModel by viewModels()
    lateinit var adapter: AllBusinessesRecyclerAdapter

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var deeplinkRoutingHelper: DeeplinkRoutingHelper

    @Inject
    lateinit var userUtil: UserUtil

    private fun processDeeplink() {
        // Two sources are checked in turn, the intent's data URI and then a "deeplink" string
        // extra, so an intent that carries both is routed twice.
        if(intent.data != null) {
            deeplinkRoutingHelper.processDeeplink(intent.data.toString())
        }

        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("deeplink")) {
            // getString can return null even when the key exists, for example when the stored
            // value is not a String, and let skips that case.
            bundle.getString("deeplink")?.let {
                deeplinkRoutingHelper.processDeeplink(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        setContentView(R.layout.activity_business_list)
        processDeeplink()
    }

    /**
     * Only request code 102 is acted on, and every other code gets just the superclass handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            102 -> vm.backFromLogin()
        }
    }
}
