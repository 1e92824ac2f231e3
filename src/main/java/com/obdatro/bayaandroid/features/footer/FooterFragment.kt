/*
 * Fragment for the website footer settings screen. It turns taps on the edit-menu, preview and
 * change-color buttons into UI events for its own view model. The view model answers with events
 * that show subscription dialogs, ask the host activity to open the footer column list, or open a
 * color picker whose chosen color goes back as a UI event. Each state change re-renders the
 * selected footer columns text and the tint of a color dot. Column changes made in the activity
 * return as fragment actions and are forwarded to the view model.
 */
package com.obdatro.bayaandroid.features.footer

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.AutoProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.CatChipTextView
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.utils.setIfTextOrHide
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import yuku.ambilwarna.AmbilWarnaDialog

@AndroidEntryPoint(BaseFragment::class)
class FooterFragment: Hilt_FooterFragment<FooterViewModel.State, FooterViewModel.VmEvent, FooterViewModel.UIEvent>(), CommunicationFragment<FooterCommunicateViewModel.FragmentAction>,
  AutoProcessingHandler {
  /**
   * Screen view model scoped to this fragment; it receives every UI event raised here and emits
   * the VM events and states handled below.
   */
  override val vm: BaseViewModel<FooterViewModel.State, FooterViewModel.VmEvent, FooterViewModel.UIEvent> by viewModels<FooterViewModel>()
  /**
   * Scoped to the host activity, so the fragment and activity share one instance and exchange
   * actions through it.
   */
  private val communicateViewModel: FooterCommunicateViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_footer, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registers this fragment with the shared communicator so that onFragmentAction is called for
    // actions the activity sends.
    subscribeFragmentAction(
      communicateViewModel
    )

    val toolbar: Toolbar = requireView().findViewById(R.id.toolbar_layout)

    toolbar.title = toolbar.context.resources.getString(R.string.website_footer)
    toolbar.enableBack()

    requireView().findViewById<GeneralActionButton>(R.id.edit_footer_menu_button)
      .setOnClickListener {
        nextUIEvent(FooterViewModel.UIEvent.EditFooterMenu)
      }

    requireView().findViewById<Button>(R.id.preview_footer_button)
      .setOnClickListener {
        // The preview title is resolved from string resources at click time and sent with the
        // event.
        nextUIEvent(
          FooterViewModel.UIEvent.PreviewFooterClicked(
            title = requireView().findViewById<Button>(R.id.preview_footer_button).context.resources.getString(R.string.preview_footer)
          )
        )
      }

    requireView().findViewById<GeneralActionButton>(R.id.change_color_button)
      .setOnClickListener {
        nextUIEvent(FooterViewModel.UIEvent.PickColorTapped)
      }
  }

  override fun disposable(): CompositeDisposable {
    // Exposes the inherited compositeDisposable to satisfy the AutoProcessingHandler contract.
    return compositeDisposable
  }

  override fun onVMEvent(it: FooterViewModel.VmEvent) {
    when(it) {
      is FooterViewModel.VmEvent.ShowSubscriptionDialog -> {
        showSubscriptionDialog(
          parent = requireView().findViewById(R.id.parent_container),
          message = requireView().findViewById<ConstraintLayout>(R.id.parent_container).context.resources.getString(it.message)
        )
      }

      is FooterViewModel.VmEvent.EditFooterMenuClicked -> {
        // The fragment does not open the column list itself; it asks the activity through the
        // shared communicator.
        communicateViewModel.nextActivityAction(
          FooterCommunicateViewModel.ActivityAction.OpenFooterColumnList
        )
      }

      is FooterViewModel.VmEvent.ShowFooterSubscriptionDialog -> {
        showSubscriptionDialog(
          parent = requireView().findViewById(R.id.parent_container),
          message = requireView().findViewById<ConstraintLayout>(R.id.parent_container).context.resources.getString(R.string.footer_menu_subscription_dialog)
        )
      }

      is FooterViewModel.VmEvent.OpenColorPicker -> {
        // Color.parseColor throws IllegalArgumentException if existingColor is not a color string
        // it accepts, such as "#RRGGBB" or "#AARRGGBB".
        val colorPicker = AmbilWarnaDialog(
          requireView().findViewById<View>(R.id.toolbar_layout).context,
          AlertDialog.Builder(
            requireView().findViewById<View>(R.id.toolbar_layout).context,
            R.style.MyAlertDialogTheme
          ),
          Color.parseColor(it.existingColor),
          R.style.BoldFont,
          object : AmbilWarnaDialog.OnAmbilWarnaListener {
            // Only the OK callback is handled; the listener does nothing else on cancel. The
            // picked value is a packed ARGB int passed to the view model unchanged.
            override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
              dialog.dialog.dismiss()
              nextUIEvent(
                FooterViewModel.UIEvent.ColorPicked(
                  color
                )
              )
            }
          })
        colorPicker.show()
      }
    }
  }

  override fun onVMStateChange(it: FooterViewModel.State) {
    requireView().findViewById<CatChipTextView>(R.id.selected_footer_navigation_menu).setIfTextOrHide(
      it.footerColumnString
    )

    requireView().findViewById<ImageView>(R.id.color_dot)
      .setColorFilter(Color.parseColor(it.footerColor), PorterDuff.Mode.MULTIPLY)

  }

  override fun onFragmentAction(action: FooterCommunicateViewModel.FragmentAction) {
    when (action) {
      is FooterCommunicateViewModel.FragmentAction.UpdateFooterEntryDisplayFragment -> {
        // Forwards the updated column list to the view model, which is expected to produce a new
        // state for onVMStateChange.
        nextUIEvent(FooterViewModel.UIEvent.FooterColumnsUpdated(action.footerColumnList))
      }
      else -> {}
    }
  }
}
