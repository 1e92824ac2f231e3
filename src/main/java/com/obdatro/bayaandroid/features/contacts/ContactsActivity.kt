/*
 * Hosts a single ContactsFragment, passing the launching intent's extras to it as arguments,
 * keeping the soft keyboard hidden whenever the screen resumes and forwarding every activity
 * result to that fragment.
 */
package com.obdatro.bayaandroid.features.contacts

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class ContactsActivity : Hilt_ContactsActivity() {

    private val fragment: ContactsFragment = ContactsFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragment.arguments = intent.extras
        addFragment(fragment)
    }

    override fun onResume() {
        super.onResume()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results delivered to the activity reach the fragment only through this call.
        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
