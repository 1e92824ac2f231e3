/*
 * Provides the screen for editing the website header: the header menu, the logo and its circle
 * shape, and the web search switch. User actions become UIEvents sent through nextUIEvent to
 * HeaderViewModel. The view model answers with State, drawn in onVMStateChange, and with one-off
 * VmEvents handled in onVMEvent: the save prompt, closing, and the subscription dialog. Picker
 * results arrive in onResults and cropped images in imageCropResponse, and both are forwarded as
 * events. The circle choice is read straight from the switch when saving, picking or going back.
 */
package com.obdatro.bayaandroid.features.header

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.AutoProcessingHandler
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.features.navigation.NAVIGATION_ACTIVITY_REQ_CODE
import com.obdatro.bayaandroid.utils.loadCirclePic
import com.obdatro.bayaandroid.utils.loadRoundedCornerPic
import com.obdatro.bayaandroid.utils.populateIfNotNull
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_header.*

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class HeaderFragment :
  Hilt_HeaderFragment<HeaderViewModel.State, HeaderViewModel.VmEvent, HeaderViewModel.UIEvent>(),
  OnActivityResults,
  AutoProcessingHandler {
  // The view model is scoped to this fragment and exposed through the generic base type.
  override val vm: BaseViewModel<HeaderViewModel.State, HeaderViewModel.VmEvent, HeaderViewModel.UIEvent>
    by viewModels<HeaderViewModel>()

  // Held as a field so it can be detached and then reattached around the switch updates in
  // onVMStateChange.
  private val circleLogoCheckListener =
    CompoundButton.OnCheckedChangeListener { _, isChecked ->
      nextUIEvent(
        HeaderViewModel.UIEvent.OnCircleToggleChange(isChecked)
      )
    }

  private val searchSwitchCheckChangeListener =
    CompoundButton.OnCheckedChangeListener { _, isChecked ->
      web_search_switch.setSearchSwitchText(isChecked)
      // The label is updated at once, so it matches the switch before the view model responds.
      nextUIEvent(HeaderViewModel.UIEvent.WebsiteSearchSwitchToggled(isChecked))
    }

  override fun onVMStateChange(state: HeaderViewModel.State) {
    selected_header_navigation_menu.populateIfNotNull(state.headerMenu?.title) {
      selected_header_navigation_menu.text = it
    }
    // The logo is redrawn only when a URL exists. Its shape follows isLogoCircle on each render.
    state.logoUrl?.let {
      setLogo(state.isLogoCircle, it)
    }
    // The listener is detached before isChecked is set so that rendering state does not come back
    // as a user toggle event and loop.
    logo_circle_switch.setOnCheckedChangeListener(null)
    logo_circle_switch.isChecked = state.isLogoCircle
    logo_circle_switch.setOnCheckedChangeListener(circleLogoCheckListener)

    // The same detach-and-reattach guard applies to the search switch. Its listener is first
    // attached here, after the first state render.
    web_search_switch.setOnCheckedChangeListener(null)
    web_search_switch.isChecked = state.isSearchOn
    web_search_switch.setSearchSwitchText(state.isSearchOn)
    web_search_switch.setOnCheckedChangeListener(searchSwitchCheckChangeListener)
  }

  override fun onVMEvent(event: HeaderViewModel.VmEvent) {
    when (event) {
      is HeaderViewModel.VmEvent.AskSaveDialog ->
        showConfirmSaveDialog {
          // Yes sends ConfirmSaveClicked with the current circle choice. No closes the activity
          // without saving.
          if (it) {
            nextUIEvent(HeaderViewModel.UIEvent.ConfirmSaveClicked(logo_circle_switch.isChecked))
          } else {
            activity?.finish()
          }
        }
      is HeaderViewModel.VmEvent.JustClose -> {
        activity?.finish()
      }
      is HeaderViewModel.VmEvent.ShowSubscriptionDialog -> {
        // event.message is a string resource id, resolved here.
        showSubscriptionDialog(
          parent_container,
          parent_container.context.resources.getString(event.message)
        )
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_header, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    toolbar_layout.apply {
      title = context.resources.getString(R.string.website_header)
      enableBack()
    }
    edit_header_menu_button.setOnClickListener {
      nextUIEvent(
        HeaderViewModel.UIEvent.EditHeaderMenu
      )
    }
    save_button.setOnClickListener {
      nextUIEvent(HeaderViewModel.UIEvent.SaveClicked(logo_circle_switch.isChecked))
    }
    // Only the circle listener is attached at setup.
    logo_circle_switch.setOnCheckedChangeListener(circleLogoCheckListener)
    pick_image_button.setOnClickListener {
      pickImage(true)
    }
  }

  @Suppress("DEPRECATION")
  override fun onResults(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Result of the navigation menu picker
    if (requestCode == NAVIGATION_ACTIVITY_REQ_CODE) {
      val result = data?.extras?.getParcelable<NavigationMenuModel>("selected-navigation-menu")
      // Cancelled results or results without a menu under that extras key are ignored.
      if (resultCode == Activity.RESULT_OK && result != null) {
        nextUIEvent(HeaderViewModel.UIEvent.NavigationMenuSelected(result))
      }
    }
  }

  override fun onBackPress(): Boolean {
    // Before any state exists, returning false leaves back handling to the default. Otherwise the
    // view model decides whether to prompt or close.
    if (vm.vmState().value == null) return false
    nextUIEvent(HeaderViewModel.UIEvent.OnBackPress(logo_circle_switch.isChecked))
    return true
  }

  private fun setLogo(
    isCircle: Boolean,
    logoStr: String
  ) {
    if (isCircle) {
      business_logo_field.loadCirclePic(logoStr)
    } else {
      business_logo_field.loadRoundedCornerPic(logoStr)
    }
    // Clears the view's background so it does not show around the circle or the rounded corners.
    business_logo_field.setBackgroundColor(Color.TRANSPARENT)
  }

  override fun imageCropResponse(
    uri: Uri,
    originalUri: Uri,
    scaledDownBitmap: Bitmap
  ) {
    super.imageCropResponse(uri, originalUri, scaledDownBitmap)
    // Runs after the base handling. It sends the scaled bitmap, the uri and the current circle
    // choice.
    nextUIEvent(HeaderViewModel.UIEvent.ImagePicked(scaledDownBitmap, uri, logo_circle_switch.isChecked))
  }

  private fun CompoundButton.setSearchSwitchText(isChecked: Boolean) {
    text = web_search_switch.context.resources.getString(if (isChecked) R.string.on else R.string.off)
  }
}
