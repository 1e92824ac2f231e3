/*
 * Shows a fixed list of six link types for a navigation menu item and turns a tap on a list
 * position into a navigation event. The list is built once in init and never changed afterwards;
 * onUIEvent only reads it. A tapped PAGE, COLLECTION or PRODUCT entry asks the screen to go on and
 * pick one specific item of that type. Any other entry (gallery list, products list, home) is
 * reported as the final choice with TypeSelected.
 */
package com.obdatro.bayaandroid.features.navigation.itemtype

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.NavigationMenuItemTypeModel
import com.obdatro.bayaandroid.data.models.SupportedNavigationMenuType

class NavigationItemTypeViewModel :
    BaseViewModel<NavigationItemTypeViewModel.State, NavigationItemTypeViewModel.VmEvent, NavigationItemTypeViewModel.UIEvent>() {

    /**
     * The list order is the order of rows on screen, so a row's position is its index into this
     * list.
     */
    data class State(
        val list: List<NavigationMenuItemTypeModel>,
    )

    sealed class VmEvent {
        /**
         * Emitted for types that need no further item, such as HOME.
         */
        data class TypeSelected(val type: SupportedNavigationMenuType) : VmEvent()
        /**
         * Emitted for types that need a concrete item picked next.
         */
        data class GoToPickNavigationItemId(val type : SupportedNavigationMenuType) : VmEvent()
    }

    sealed class UIEvent {
        /**
         * The index must lie in 0..5 (the size of the list built in init); any other value makes
         * state.list[event.index] throw.
         */
        data class ItemTapped(val index: Int) : UIEvent()
    }

    init {
        // Sets the only state this view model ever has, so the order of entries here fixes which
        // index maps to which type.
        nextState(
            State(
                listOf(
                    NavigationMenuItemTypeModel(
                        R.string.navigation_menu_item_type_product_item,
                        SupportedNavigationMenuType.PRODUCT,
                        R.drawable.ic_navigation_type_product
                    ),
                    NavigationMenuItemTypeModel(
                        R.string.navigation_menu_item_type_collection,
                        SupportedNavigationMenuType.COLLECTION,
                        R.drawable.ic_navigation_type_collection
                    ),
                    NavigationMenuItemTypeModel(
                        R.string.navigation_menu_item_type_pages,
                        SupportedNavigationMenuType.PAGE,
                        R.drawable.ic_navigation_type_page
                    ),
                    NavigationMenuItemTypeModel(
                        R.string.navigation_menu_item_type_gallery_list,
                        SupportedNavigationMenuType.GALLERY_LIST,
                        R.drawable.ic_navigation_type_gallery
                    ),
                    NavigationMenuItemTypeModel(
                        R.string.navigation_menu_item_type_product_list,
                        SupportedNavigationMenuType.PRODUCTS_LIST,
                        R.drawable.ic_navigation_type_product_list
                    ),
                    NavigationMenuItemTypeModel(
                        R.string.navigation_menu_item_type_homepage,
                        SupportedNavigationMenuType.HOME,
                        R.drawable.ic_navigation_type_home
                    ),
                )
            )
        )
    }


    override fun onUIEvent(event: UIEvent) {
        when (event) {
            is UIEvent.ItemTapped -> {
                nonNullLatestData { state ->
                    val model = state.list[event.index]
                    // Example: index 2 resolves to PAGE and emits GoToPickNavigationItemId(PAGE);
                    // index 5 resolves to HOME and falls to the else branch, emitting
                    // TypeSelected(HOME).
                    when(model.typeModel){
                        SupportedNavigationMenuType.PAGE -> nextVmEvent(VmEvent.GoToPickNavigationItemId(SupportedNavigationMenuType.PAGE))
                        SupportedNavigationMenuType.COLLECTION -> nextVmEvent(VmEvent.GoToPickNavigationItemId(SupportedNavigationMenuType.COLLECTION))
                        SupportedNavigationMenuType.PRODUCT -> nextVmEvent(VmEvent.GoToPickNavigationItemId(SupportedNavigationMenuType.PRODUCT))
                        else -> nextVmEvent(VmEvent.TypeSelected(model.typeModel))
                    }
                }
            }
        }

    }
}
