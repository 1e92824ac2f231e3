/*
 * Hosts the navigation-menu flow in one activity that switches fragments in response to actions.
 * Fragments publish ActivityAction values through the shared NavigationCommunicateViewModel.
 * onActivityAction then pops the current fragment, adds the next one, or both, and passes results
 * back to the remaining fragment as FragmentAction values through the same view model. The two
 * launch extras, is-selectable and existing-navigation-menu, are copied into the first list
 * fragment's arguments. When a menu is chosen, the activity returns it to its caller with
 * RESULT_OK and finishes.
 */
package com.obdatro.bayaandroid.features.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.data.models.SupportedNavigationMenuType
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel.ActivityAction
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel.FragmentAction
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemFragment
import com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeFragment
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class NavigationActivity : Hilt_NavigationActivity(), CommunicationActivity<ActivityAction> {

    /**
     * Scoped to this activity by viewModels(), so this one instance carries actions in both
     * directions between the activity and its fragments.
     */
    private val navigationCommunicateViewModel: NavigationCommunicateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extras bundle is missing, this falls back to false, and getBoolean returns false
        // for a missing key.
        val isSelectable = intent.extras?.getBoolean("is-selectable") ?: false
        val selectedMenu = intent.extras?.getParcelable<NavigationMenuModel?>("existing-navigation-menu")
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragments, so adding the list again would stack a duplicate.
        if (savedInstanceState == null) {
            openNavigationList(isSelectable, selectedMenu)
        }
        // Subscribes on every creation, including recreation, so actions reach the current
        // activity instance.
        subscribeActivityAction(navigationCommunicateViewModel)
    }

    private fun openNavigationList(
        isSelectable: Boolean,
        existingItem: NavigationMenuModel?
    ) {
        val fragment = NavigationFragment()
        val bundle = Bundle()
        bundle.putBoolean("is-selectable", isSelectable)
        // The key is omitted when null, so the arguments contain it only when a menu was passed
        // in.
        if (existingItem != null) {
            bundle.putParcelable("existing-navigation-menu", existingItem)
        }
        fragment.setArguments(bundle)

        addFragment(fragment)
    }

    private fun openAddNavigationFragment(page: NavigationMenuModel?) {
        val fragment = AddNavigationFragment()
        val bundle = Bundle()
        // A null page opens the form empty. A non-null page is passed under edit-navigation-item
        // so it can be edited.
        if (page != null) {
            bundle.putParcelable("edit-navigation-item", page)
        }
        addFragment(fragment, bundle, true)
    }

    private fun openNavigationItemTypeListFragment() {
        val fragment = NavigationItemTypeFragment()
        val bundle = Bundle()
        addFragment(fragment, bundle, false)
    }

    private fun openNavigationTypeItemIdFragment(type: SupportedNavigationMenuType) {
        val fragment = NavigationSingleItemFragment()
        val bundle = Bundle()
        bundle.putParcelable("picking-item-type", type)
        addFragment(fragment, bundle, false)
    }

    private fun openNavigationNameFragment(
        navigationItemId: Long?,
        type: SupportedNavigationMenuType?,
        singleItemId: Long?,
        prefillName: String?
    ) {
        val fragment = NavigationItemNameFragment()
        val bundle = Bundle()
        // Each value is added only when non-null, so a missing key marks a value that was not
        // supplied. putLong cannot store null itself.
        if (type != null) {
            bundle.putParcelable("selected-navigation-item-type", type)
        }
        if (singleItemId != null) {
            bundle.putLong("selected-navigation-single-item-id", singleItemId)
        }
        if (navigationItemId != null) {
            bundle.putLong("selected-navigation-item-id", navigationItemId)
        }
        if (prefillName != null) {
            bundle.putString("selected-navigation-prefill_name", prefillName)
        }
        addFragment(fragment, bundle, false)
    }

    override fun onActivityAction(action: ActivityAction) {
        when (action) {
            is ActivityAction.OpenNavigationItemTypeList -> {
                // With popExisting, the current screen is removed first, so the type list replaces
                // it instead of stacking on top of it.
                if (action.popExisting) {
                    supportFragmentManager.popBackStack()
                }
                openNavigationItemTypeListFragment()
            }

            is ActivityAction.OpenCreateNavigation -> {
                openAddNavigationFragment(action.item)
            }

            is ActivityAction.CloseCreateWithNavigation -> {
                // The create screen is popped before the update is published for the fragment left
                // beneath it.
                supportFragmentManager.popBackStack()
                navigationCommunicateViewModel.nextFragmentAction(
                    FragmentAction.NavigationItemUpdated(
                        action.item
                    )
                )
            }

            is ActivityAction.CloseCreateWithNothing -> {
                supportFragmentManager.popBackStack()
            }

            is ActivityAction.NavigationItemCompleted -> {
                // The name screen is closed before the completed name, type and ids are forwarded
                // to the fragment below.
                supportFragmentManager.popBackStack()
                navigationCommunicateViewModel.nextFragmentAction(
                    FragmentAction.NavigationItemCompleted(
                        action.editingId,
                        action.name,
                        action.type,
                        action.itemTypeId
                    )
                )
            }

            is ActivityAction.NavigationItemTypeSelected -> {
                // The type picker is closed before the chosen type and item id are forwarded.
                supportFragmentManager.popBackStack()

                navigationCommunicateViewModel.nextFragmentAction(
                    FragmentAction.NavigationItemTypeSelected(
                        action.type,
                        action.itemTypeId
                    )
                )
            }

            is ActivityAction.GoToNavigationName -> {
                openNavigationNameFragment(
                    action.id,
                    action.type,
                    action.itemTypeId,
                    action.prefillName
                )
            }

            is ActivityAction.PickNavigationItemId -> {
                // The current screen is popped before the single-item picker for the given type is
                // added.
                supportFragmentManager.popBackStack()
                openNavigationTypeItemIdFragment(action.type)
            }

            is ActivityAction.JustCloseNavigationItemName -> {
                supportFragmentManager.popBackStack()
            }

            is ActivityAction.MenuSelected -> {
                // The chosen menu goes back to the caller under selected-navigation-menu with
                // RESULT_OK, and the activity closes.
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("selected-navigation-menu", action.navigationMenuModel)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }


}
