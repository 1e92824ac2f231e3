/*
 * Hosts the subscription flow. On creation it adds SubscriptionFragment, and
 * showSubscriptionSuccessful swaps in SubscriptionSuccessFragment when the fragment reports a
 * completed purchase. getIntent builds the launch Intent, and finish plays a fade-out exit
 * animation.
 */
package com.obdatro.bayaandroid.features.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class SubscriptionActivity : Hilt_SubscriptionActivity() {

    companion object {
        fun getIntent(ctx: Context): Intent {
            return Intent(ctx, SubscriptionActivity::class.java)
        }

        const val REQ_CODE = 888
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(SubscriptionFragment())
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that the closing screen fades out instead of using the
        // default transition.
        overridePendingTransition(R.anim.no_anim, R.anim.fade_out)
    }

    fun showSubscriptionSuccessful() {
        replaceFragment(SubscriptionSuccessFragment())
    }

}
