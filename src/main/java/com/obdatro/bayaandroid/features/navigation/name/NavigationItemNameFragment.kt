/*
 * Screen for naming a navigation menu item and choosing what it links to. State from its own view
 * model is drawn into the toolbar title, the link image and the link label. User input (save, link
 * tap, back) goes to that view model as UI events. The view model answers with events that show
 * snackbars, prefill the name field, open a confirm dialog or send actions to an activity-scoped
 * communication view model. Type selections come back through that shared view model once
 * onViewCreated has subscribed to it, and are passed on together with the current name text.
 */
package com.obdatro.bayaandroid.features.navigation.name

import com.obdatro.bayaandroid.architecture.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.data.models.SupportedNavigationMenuType
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel.UIEvent
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel.UIEvent.ChangeLinkClicked
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel.UIEvent.CloseWithoutSaving
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel.UIEvent.OnBackPress
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel.UIEvent.SaveClick
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel.VmEvent
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.loadRoundedCornerPic
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_navigation_name.*

@AndroidEntryPoint(BaseFragment::class)
class NavigationItemNameFragment : Hilt_NavigationItemNameFragment<NavigationItemNameViewModel.State, NavigationItemNameViewModel.VmEvent, NavigationItemNameViewModel.UIEvent>(),
    ProcessingHandler,
    CommunicationFragment<NavigationCommunicateViewModel.FragmentAction> {

    // Scoped to this fragment and exposed through the generic BaseViewModel type that the base
    // fragment works with.
    override val vm: BaseViewModel<NavigationItemNameViewModel.State, NavigationItemNameViewModel.VmEvent, NavigationItemNameViewModel.UIEvent> by viewModels<NavigationItemNameViewModel>()
    // Activity-scoped, so the host activity and sibling fragments get the same instance and can
    // exchange actions with this screen.
    private val communicateViewModel by activityViewModels<NavigationCommunicateViewModel>()

    override fun onVMStateChange(state: NavigationItemNameViewModel.State) {
        // A null itemId means a new item is being added; any id means an existing item is being
        // edited.
        my_toolbar.title = if (state.itemId == null) my_toolbar.context.resources.getString(R.string.add_menu_item_title) else my_toolbar.context.resources.getString(R.string.edit_menu_item_title)

        // Image precedence: the item's own image with rounded corners, then the icon for its type,
        // then the generic link icon. For example, type HOME with no single item shows the home
        // icon, and a type that toImageId does not map falls through to the link icon.
        if (state.singleItem?.image != null) {
            item_image.show()
            item_image.loadRoundedCornerPic(state.singleItem.image)
        } else {
            state.type?.let { toImageId(it) }?.also {
                item_image.show()
                item_image.loadPic(it)
            } ?: let {
                item_image.show()
                item_image.loadPic(R.drawable.ic_navigation_type_link)
            }
        }

        item_link_label.show()
        // Label precedence: the selected item's name, then the type name, then the tap-to-select
        // prompt. toName returns an empty string for unmapped types, and that empty string is
        // shown as is rather than falling through to the prompt.
        item_link.text = (state.singleItem?.name ?: state.type?.let { toName(it) } ?: item_link.context.resources.getString(
            R.string.tap_to_select_link
        ))
    }

    // Reads strings through the toolbar's context, so it must only be called while the view
    // exists.
    private fun toName(type: SupportedNavigationMenuType): String {
       return when(type) {
            SupportedNavigationMenuType.HOME -> my_toolbar.context.resources.getString(R.string.navigation_menu_item_type_homepage)
            SupportedNavigationMenuType.GALLERY_LIST -> my_toolbar.context.resources.getString(R.string.navigation_menu_item_type_gallery_list)
            SupportedNavigationMenuType.PRODUCTS_LIST -> my_toolbar.context.resources.getString(R.string.navigation_menu_item_type_product_list)
            else -> ""
        }
    }

    // Maps five types to drawables and returns null for the rest, which makes the caller fall back
    // to the link icon.
    private fun toImageId(type: SupportedNavigationMenuType): Int? {
        return when(type) {
            SupportedNavigationMenuType.HOME -> R.drawable.ic_navigation_type_home
            SupportedNavigationMenuType.GALLERY_LIST -> R.drawable.ic_navigation_type_gallery
            SupportedNavigationMenuType.PRODUCTS_LIST -> R.drawable.ic_navigation_type_product_list
            SupportedNavigationMenuType.COLLECTION -> R.drawable.ic_navigation_type_collection
            SupportedNavigationMenuType.PAGE -> R.drawable.ic_navigation_type_page
            else -> null
        }
    }

    override fun onVMEvent(event: NavigationItemNameViewModel.VmEvent) {
        when (event) {
            is VmEvent.NameEmptyError -> showSnack(parent_view, parent_view.context.resources.getString(R.string.navigation_item_name_empty), item_link.context.resources.getString(R.string.ok)){}
            is VmEvent.LinkEmptyError -> showSnack(parent_view, parent_view.context.resources.getString(R.string.navigation_item_link_empty), item_link.context.resources.getString(R.string.ok)) {}
            is VmEvent.NavigationItemCompleted -> {
                hideKeyboard()
                // The selected item's id is sent as null when the event carries no single item.
                communicateViewModel.nextActivityAction(NavigationCommunicateViewModel.ActivityAction.NavigationItemCompleted(event.existingId, event.name, event.type, event.singleItem?.id))
            }
            is VmEvent.PrefillName -> {
                menu_item_name.setText(event.prefillName)
            }
            is VmEvent.PrefillNameId -> {
                // The event carries a string resource id, which is resolved here against the
                // view's context.
                menu_item_name.setText(menu_item_name.context.getString(event.prefillNameId))
            }
            is VmEvent.OpenSelectItemType -> {
                communicateViewModel.nextActivityAction(NavigationCommunicateViewModel.ActivityAction.OpenNavigationItemTypeList())
            }
            is VmEvent.ShowConfirmSaveDialog -> {
                showConfirmSaveDialog {
                    // A confirmed dialog saves with whatever text is currently in the field;
                    // declining closes without saving.
                    if (it) nextUIEvent(SaveClick(menu_item_name.text))
                    else nextUIEvent(CloseWithoutSaving)
                }
            }
            is VmEvent.JustClose -> communicateViewModel.nextActivityAction(NavigationCommunicateViewModel.ActivityAction.JustCloseNavigationItemName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_navigation_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts delivering shared actions to onFragmentAction; it must run after the view exists
        // because the handler reads menu_item_name.
        subscribeFragmentAction(communicateViewModel)
        my_toolbar.enableBack()
        save_button.setOnClickListener {
            // The raw field text is sent unchecked; the view model decides whether it is valid and
            // answers with events such as NameEmptyError.
            nextUIEvent(SaveClick(menu_item_name.text))
        }
        link_clickable_area.setOnClickListener {
            nextUIEvent(ChangeLinkClicked)
        }
    }

    // Part of ProcessingHandler: shows the saving overlay with the given message resource until
    // hideProcessing is called.
    override fun onProcessingEvent(messageResource: Int) {
        saving_layout.showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        saving_layout.hide()
    }

    override fun onBackPress(): Boolean {
        hideKeyboard()
        nextUIEvent(OnBackPress(menu_item_name.text))
        // Always consumes the back press; the view model decides whether to confirm, save or just
        // close.
        return true
    }

    // Hands the base class's CompositeDisposable to ProcessingHandler, so both share one lifetime
    // for subscriptions.
    override fun disposable(): CompositeDisposable = compositeDisposable

    override fun onFragmentAction(action: NavigationCommunicateViewModel.FragmentAction) {
        when (action) {
            is NavigationCommunicateViewModel.FragmentAction.NavigationItemTypeSelected -> {
                // The current name text goes along with the new type so that text the user has
                // already typed is not lost when the link changes.
                nextUIEvent(UIEvent.NavigationItemTypeSelected(action.type, action.itemTypeId, menu_item_name.text))
            }
            // Other actions are meant for other screens.
            else -> {}
        }
    }
}
