/*
 * Hosts one ProfileFragment inside the fragment-container activity. It adds the fragment on
 * creation, with the launching intent's extras as its arguments, and passes activity results on to
 * it.
 */
package com.obdatro.bayaandroid.features.profile

import com.obdatro.bayaandroid.FragmentContainerActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class ProfileActivity : Hilt_ProfileActivity() {
    companion object {
        fun getIntent(context: Context): Intent =
            Intent(context, ProfileActivity::class.java)
    }

    private val fragment = ProfileFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragment(fragment, intent.extras)
    }

    /**
     * Results are forwarded so that the fragment's request-code check also sees results delivered
     * to this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
