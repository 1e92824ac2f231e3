/*
 * Main screen with a bottom navigation bar over the fragment stack inherited from
 * FragmentContainerActivity, where BuildFragment is always added first. A tab tap either pops back
 * to that first fragment, pushes an AccountFragment, or sends a create-website event to
 * BuildCommunicateViewModel without changing the selected tab. Back presses also reset the
 * selection to the websites tab.
 */
package com.obdatro.bayaandroid

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.obdatro.bayaandroid.base.network.RetrofitClient
import com.obdatro.bayaandroid.features.account.AccountFragment
import com.obdatro.bayaandroid.features.build.BuildCommunicateViewModel
import com.obdatro.bayaandroid.features.build.BuildFragment
import com.obdatro.bayaandroid.utils.setTransparentStatusBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * The annotation names FragmentContainerActivity as the class that the Hilt-generated
 * Hilt_MainActivity extends.
 */
@AndroidEntryPoint(FragmentContainerActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var moshi: Moshi

    private val communicateViewModel: BuildCommunicateViewModel by viewModels()

    override val contentViewId: Int
        get() = R.layout.activity_main

    override val fragmentContainerId: Int
        get() = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects moshi during super.onCreate, so it is read only after this call.
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        val client = RetrofitClient(moshi)
        client.init()

        openBuild()

        val nav = findViewById<BottomNavigationView>(R.id.navigation)
        // Null shows each icon in its own colors instead of tinting it.
        nav.itemIconTintList = null
        findViewById<BottomNavigationView>(R.id.navigation)
            .setOnNavigationItemSelectedListener(object :
                BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(it: MenuItem): Boolean {
                    when (it.itemId) {
                        R.id.action_websites -> {
                            popFragmentsUntilBuild()
                        }
                        R.id.action_account -> {
                            // The account tab is opened only when the latest fragment is not an
                            // AccountFragment.
                            if (latestFragment() !is AccountFragment) {
                                Timber.d("the latest is not account fragment, opening it")
                                openAccountTab()
                            }
                        }
                        R.id.action_create_website -> {
                            communicateViewModel.nextFragmentAction(BuildCommunicateViewModel.BuildCommunicateFragment.CreateWebsiteClick)
                            // False leaves the previous tab selected, since this item only sends
                            // an event.
                            return false
                        }
                    }
                    return true
                }
            })
    }

    private fun popFragmentsUntilBuild() {
        // Flag 0 is not inclusive, so the BuildFragment entry stays and every entry above it is
        // popped. This depends on addFragment naming entries by simple class name.
        supportFragmentManager.popBackStack(
            BuildFragment::class.java.simpleName,
            0
        )
    }

    private fun openBuild() {
        val openBuild = BuildFragment()
        addFragment(openBuild, intent.extras)
    }

    private fun openAccountTab() {
        val openAccount = AccountFragment()
        addFragment(openAccount, intent.extras)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val nav = findViewById<BottomNavigationView>(R.id.navigation)
        if (nav.selectedItemId != R.id.action_websites) {
            // Setting the id acts like a tap, so the listener also pops back to BuildFragment.
            nav.selectedItemId = R.id.action_websites
        }
    }
}
