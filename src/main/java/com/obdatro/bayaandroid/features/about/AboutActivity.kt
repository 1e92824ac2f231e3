/*
 * Hosts the About feature's fragments and reacts to actions emitted through an
 * AboutCommunicateViewModel. On first creation it adds the selection fragment. OpenEditContent
 * pushes an AboutFragment onto the back stack, and CloseEditContent pops it. Both fragments
 * receive the activity's intent extras.
 */
package com.obdatro.bayaandroid.features.about

import android.os.Bundle

import androidx.activity.viewModels

import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction

import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class AboutActivity : Hilt_AboutActivity(), CommunicationActivity<AboutCommunicateViewModel.AboutActivityAction>
{
    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes.
     */
    private val aboutCommunicateViewModel by viewModels<AboutCommunicateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // The selection fragment is the base screen, the first entry on the back stack.
        if (savedInstanceState == null) {
            this.showSelection()
        }

        // Runs on every onCreate, including recreation, while the selection fragment is added only
        // on first creation.
        this.subscribeActivityAction(aboutCommunicateViewModel)
    }

    override fun onActivityAction(action: AboutCommunicateViewModel.AboutActivityAction)
    {
        when (action) {
            is AboutCommunicateViewModel.AboutActivityAction.OpenEditContent -> {
                this.showAboutContent()
            }
            is AboutCommunicateViewModel.AboutActivityAction.CloseEditContent -> {
                // Pops the AboutFragment added with addToBackStack, which returns to the selection
                // screen.
                supportFragmentManager.popBackStack()
            }
        }
    }

    private fun showAboutContent()
    {
        val fragment = AboutFragment()

        fragment.arguments = intent.extras

        addFragment(
            fragment,
            addToBackStack = true
        )
    }

    private fun showSelection()
    {
        val fragment = AboutSelectionFragment()

        addFragment(
            fragment,
            intent.extras
        )
    }
}
