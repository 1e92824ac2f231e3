/*
 * Hosts the pages screens: it starts with PagesFragment and then reacts to ActivityAction values
 * from the shared PagesCommunicateViewModel. OpenCreatePage shows AddPageFragment for creating or
 * editing a page. The two Close actions pop that fragment off the stack. A saved page is passed
 * back to the fragments as a PageItemUpdated FragmentAction.
 */
package com.obdatro.bayaandroid.features.pages

import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.data.models.PageModel
import com.obdatro.bayaandroid.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint

const val PAGES_ACTIVITY_REQ_CODE = 543

@AndroidEntryPoint(FragmentContainerActivity::class)
class PagesActivity : Hilt_PagesActivity(), CommunicationActivity<PagesCommunicateViewModel.ActivityAction> {

    private val pagesCommunicateViewModel by viewModels<PagesCommunicateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores PagesFragment by itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            addFragment(PagesFragment())
        }
        subscribeActivityAction(pagesCommunicateViewModel)
    }

    private fun openAddPageFragment(page: PageModel?) {
        // An empty bundle means create, and a bundle carrying the page under EDIT_PAGE_ITEM means
        // edit.
        addFragment(AddPageFragment(), Bundle().also {
            if (page != null) it.putParcelable(EDIT_PAGE_ITEM, page)
        }, true)
    }

    override fun onActivityAction(action: PagesCommunicateViewModel.ActivityAction) {
        if (action is PagesCommunicateViewModel.ActivityAction.OpenCreatePage) {
            openAddPageFragment(action.item)
        } else if (action is PagesCommunicateViewModel.ActivityAction.CloseCreateWithPage) {
            // Closes the add/edit screen first, then hands the saved page to the fragment side
            // through the same view model.
            supportFragmentManager.popBackStack()
            pagesCommunicateViewModel.nextFragmentAction(
                PagesCommunicateViewModel.FragmentAction.PageItemUpdated(
                    action.item
                )
            )
        } else if (action is PagesCommunicateViewModel.ActivityAction.CloseCreateWithNothing) {
            supportFragmentManager.popBackStack()
        }
    }

}
