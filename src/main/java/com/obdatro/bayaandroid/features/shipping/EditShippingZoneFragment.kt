/*
 * Shows and edits one shipping zone: its countries, its name and its pricing rows, all drawn from
 * the view model's State. Taps become UI events for EditShippingZoneViewModel. Its events come
 * back through onVMEvent, which either opens the name bottom sheet here or passes navigation to
 * the hosting activity through ShippingCommunicateViewModel. That view model is activity-scoped,
 * so the activity and this fragment share one instance. Results the activity sends back, such as
 * picked countries or updated pricing, arrive in onFragmentAction and are passed to the view model
 * as UI events.
 */
package com.obdatro.bayaandroid.features.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.CatChipTextView
import com.obdatro.bayaandroid.components.EmptyBottomSheet
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.utils.hide
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class EditShippingZoneFragment : Hilt_EditShippingZoneFragment<EditShippingZoneViewModel.State, EditShippingZoneViewModel.VmEvent, EditShippingZoneViewModel.UIEvent>(),
    ProcessingHandler, CommunicationFragment<ShippingCommunicateViewModel.FragmentAction> {

    /**
     * Obtained with activityViewModels, so it is the same instance the hosting activity creates
     * with viewModels, and both sides talk through it.
     */
    private val communicateViewModel: ShippingCommunicateViewModel by activityViewModels()

    /**
     * Turns results sent down by the activity into UI events for this screen's view model; any
     * other FragmentAction subtype is ignored here.
     */
    override fun onFragmentAction(action: ShippingCommunicateViewModel.FragmentAction) {
        if (action is ShippingCommunicateViewModel.FragmentAction.CountrySelected) {
            nextUIEvent(EditShippingZoneViewModel.UIEvent.CountryPicked(action.countries))
        } else if (action is ShippingCommunicateViewModel.FragmentAction.UpdateShippingPricing) {
            Timber.d("update shipping $action")
            nextUIEvent(EditShippingZoneViewModel.UIEvent.UpdatedPricing(action.pricing))
        }
    }

    override val vm: BaseViewModel<EditShippingZoneViewModel.State, EditShippingZoneViewModel.VmEvent, EditShippingZoneViewModel.UIEvent> by viewModels<EditShippingZoneViewModel>()

    /**
     * Only the name edit is handled inside the fragment; each other listed event becomes an
     * ActivityAction, so the activity does the navigation or closing, and unlisted event types are
     * dropped.
     */
    override fun onVMEvent(event: EditShippingZoneViewModel.VmEvent) {
        if (event is EditShippingZoneViewModel.VmEvent.ShowEditNameBottomSheet) {
            showZoneEditBottomSheet(event.existingName)
        } else if (event is EditShippingZoneViewModel.VmEvent.EditCountriesClicked) {
            communicateViewModel.nextActivityAction(ShippingCommunicateViewModel.ActivityAction.OpenPickCountry(event.zoneId))
        } else if (event is EditShippingZoneViewModel.VmEvent.CompleteEdit) {
            communicateViewModel.nextActivityAction(ShippingCommunicateViewModel.ActivityAction.ItemEdited(event.shippingZone))
        } else if (event is EditShippingZoneViewModel.VmEvent.OpenShippingPricingList) {
            communicateViewModel.nextActivityAction(ShippingCommunicateViewModel.ActivityAction.OpenShippingPricing(event.shippingZoneId, event.shippingPricingId))
        } else if (event is EditShippingZoneViewModel.VmEvent.OpenShippingType) {
            // Null pricing id and type mean the type list's arguments carry neither a pricing id
            // nor a preselected type.
            communicateViewModel.nextActivityAction(
                ShippingCommunicateViewModel.ActivityAction.OpenShippingTypes(event.shippingZoneId, null, null)
            )
        }
    }

    /**
     * Fills in the comma-joined country names and the zone name, then rebuilds the pricing rows.
     * The Flow helper lays out only the views whose ids are in referencedIds, so old rows are
     * found through those ids and removed, and the new ids are collected and assigned at the end.
     * For example, two pricings give two rows and two referenced ids. A later state with none
     * removes both and adds one placeholder label, whose id is also referenced, so the next
     * rebuild removes it too.
     */
    override fun onVMStateChange(state: EditShippingZoneViewModel.State) {
        requireView().findViewById<CatChipTextView>(R.id.shipping_zone_country_value)
            .text = state.shippingZoneCountries.joinToString(", ") { it.name }

        requireView().findViewById<CatChipTextView>(R.id.zone_name_value).text = state.shippingZoneName

        // Remove the rows added by the previous state before rebuilding them
        requireView().findViewById<Flow>(R.id.shipping_zone_pricing_value).referencedIds.forEach {
            requireView().findViewById<ConstraintLayout>(R.id.inner_container)
                .removeView(requireView().findViewById<ConstraintLayout>(R.id.inner_container).findViewById<View>(it))
        }

        val itemIds = arrayListOf<Int>()

        state.pricing.forEach { model ->
            val newView = layoutInflater.inflate(
                R.layout.row_shipping_zone_pricing,
                requireView().findViewById<ConstraintLayout>(R.id.inner_container),
                false
            )
            val title = newView.findViewById<TextView>(R.id.title)
            val subtitle = newView.findViewById<TextView>(R.id.subtitle)
            val delete = newView.findViewById<View>(R.id.delete_button)
            // A fresh id per row lets the Flow reference it and lets the next state change find
            // and remove it.
            val id = View.generateViewId()
            newView.id = id
            subtitle.text = model.toDescriptionDisplay()
            title.text = model.toNameDisplay()
            requireView().findViewById<ConstraintLayout>(R.id.inner_container).addView(newView)
            itemIds.add(id)
            // Each listener captures its own model, so a row tap and its delete button both report
            // that row's modelId.
            newView.setOnClickListener {
                nextUIEvent(EditShippingZoneViewModel.UIEvent.ViewShippingPricingListClicked(model.modelId))
            }
            delete.setOnClickListener {
                nextUIEvent(EditShippingZoneViewModel.UIEvent.DeletePricing(model.modelId))
            }
        }

        // With no pricing, a gray subtitle-style message takes the place of the rows, padded
        // horizontally by the primary margin and referenced by the Flow like a row.
        if (state.pricing.isEmpty()) {
            val label = TextView(requireView().findViewById<ConstraintLayout>(R.id.inner_container).context)
            TextViewCompat.setTextAppearance(label, R.style.ListRowTextSubtitle)
            label.setTextColor(
                ContextCompat.getColor(
                    requireView().findViewById<ConstraintLayout>(R.id.inner_container).context,
                    R.color.gray_3
                )
            )
            val id = View.generateViewId()
            label.id = id
            label.text = label.context.resources.getString(R.string.no_shipping_pricing_message)
            val padding =
                requireView().findViewById<ConstraintLayout>(R.id.inner_container).context.resources.getDimension(
                    R.dimen.activity_primary_margin
                ).roundToInt()
            label.setPadding(padding, 0, padding, 0)
            itemIds.add(id)
            requireView().findViewById<ConstraintLayout>(R.id.inner_container).addView(label)
        }

        requireView().findViewById<Flow>(R.id.shipping_zone_pricing_value).referencedIds = itemIds.toIntArray()

    }

    /**
     * Shows the saving overlay with the given string resource; hideProcessing hides the same
     * layout.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_edit_shipping_zone_options, container, false)

    override fun disposable(): CompositeDisposable = compositeDisposable
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment for FragmentActions from the shared view model, which then reach
        // onFragmentAction.
        subscribeFragmentAction(communicateViewModel)
        requireView().findViewById<Toolbar>(R.id.toolbar_layout).apply {
            enableBack()
            title = context.resources.getString(R.string.edit_shipping_zone_title)
        }
        requireView().findViewById<View>(R.id.edit_countries_clickable_area).setOnClickListener {
            nextUIEvent(EditShippingZoneViewModel.UIEvent.EditCountriesClicked)
        }
        requireView().findViewById<View>(R.id.edit_zone_name_clickable_area).setOnClickListener {
            nextUIEvent(EditShippingZoneViewModel.UIEvent.EditZoneNameClicked)
        }
        requireView().findViewById<GeneralActionButton>(R.id.shipping_zone_pricing_cta).setOnClickListener {
            nextUIEvent(EditShippingZoneViewModel.UIEvent.AddShippingPricingClicked)
        }
    }

    /**
     * Opens a bottom sheet prefilled with the current name. OK sends the field text exactly as
     * typed, even when empty, as SaveEditNameClicked and then closes the sheet. Cancel only closes
     * it, so the view model hears nothing.
     */
    private fun showZoneEditBottomSheet(existingName: String) {
        val bottomSheet = EmptyBottomSheet(requireView().findViewById<CatChipTextView>(R.id.zone_name_value).context)
        val editShippingZoneView = layoutInflater.inflate(
            R.layout.view_edit_shipping_zone_name,
            requireView().findViewById<ConstraintLayout>(R.id.main_container),
            false
        )
        val okButton = editShippingZoneView.findViewById<Button>(R.id.ok_button)
        val cancelButton = editShippingZoneView.findViewById<Button>(R.id.cancel_button)
        val editShippingZoneField = editShippingZoneView.findViewById<EditText>(R.id.edit_shipping_zone_field)
            .apply {
                setText(existingName)
            }
        cancelButton.setOnClickListener {
            bottomSheet.dismiss()
        }
        okButton.setOnClickListener {
            nextUIEvent(EditShippingZoneViewModel.UIEvent.SaveEditNameClicked(editShippingZoneField.text.toString()))
            bottomSheet.dismiss()
        }
        bottomSheet.bind(editShippingZoneView)
        bottomSheet.show()
    }

    /**
     * Back presses are sent to the view model as OnBackPress instead of being handled here, and
     * true is returned in every case.
     */
    override fun onBackPress(): Boolean {
        nextUIEvent(EditShippingZoneViewModel.UIEvent.OnBackPress)
        return true
    }
}

/**
 * Argument keys under which the activity stores the zone being edited and its pricing list when it
 * opens this fragment.
 */
const val EDITING_ZONE = "editing-zone"
const val EDITING_PRICING = "editing-pricing"
