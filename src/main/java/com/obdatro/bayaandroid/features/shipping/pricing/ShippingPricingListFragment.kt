/*
 * Shows the pricing editor for one shipping zone: the user picks free shipping, free shipping
 * above a minimum spend, or a fixed price, adds notes, and for the pick-up shipping type manages a
 * list of pick-up addresses. Every user action is sent to the view model as a UIEvent through
 * nextUIEvent. The view model replies in two ways: redraws arrive as State in onVMStateChange, and
 * one-off commands arrive as VmEvents in onVMEvent. Navigation to other screens goes out as
 * activity actions on the activity-scoped ShippingCommunicateViewModel. Results from those screens
 * come back as fragment actions and are turned into UIEvents. Whenever the user saves, confirms or
 * goes back, selectionState reads the checked radio button and the text fields into a selection
 * model, so the view model never holds half-typed input.
 */
package com.obdatro.bayaandroid.features.shipping.pricing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ErrorEventHandler
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.CatChipTextView
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.components.price.PriceInputDialog
import com.obdatro.bayaandroid.features.shipping.ShippingCommunicateViewModel
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel.State
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel.UIEvent
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel.VmEvent
import com.obdatro.bayaandroid.features.shipping.pricing.model.ShippingPricingModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import com.obdatro.bayaandroid.utils.toDoubleDecimalString
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Binds the screen to the view model's State, VmEvent and UIEvent types, and takes on three roles:
 * showing a saving overlay, showing error dialogs, and receiving actions from the shared
 * communicate view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShippingPricingListFragment :
    Hilt_ShippingPricingListFragment<State, VmEvent, UIEvent>(),
    ProcessingHandler,
    ErrorEventHandler,
    CommunicationFragment<ShippingCommunicateViewModel.FragmentAction> {

    /**
     * Receives results from other screens. It handles two kinds: a newly chosen shipping type, and
     * a pick-up location that was added or edited. Each is forwarded unchanged as a UIEvent, so
     * the view model decides how the state changes. Any other fragment action is ignored.
     */
    override fun onFragmentAction(action: ShippingCommunicateViewModel.FragmentAction) {
        when (action) {
            is ShippingCommunicateViewModel.FragmentAction.UpdateShippingPricingType -> {
                nextUIEvent(
                    UIEvent.UpdateShippingPricingType(action.updatedType)
                )
            }
            is ShippingCommunicateViewModel.FragmentAction.UpdatePickUpLocationListWithUpdatedEntry -> {
                nextUIEvent(
                    UIEvent.UpdateShippingPickUpLocation(
                        action.pickUpLocationModel
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Scoped to the activity, so the host activity and the other shipping screens share this same
     * instance. That shared instance is what lets actions sent from here reach them.
     */
    private val communicateViewModel: ShippingCommunicateViewModel by activityViewModels()

    /**
     * Hands the handler interfaces the compositeDisposable held by the base fragment instead of
     * creating a new one.
     */
    override fun disposable(): CompositeDisposable = compositeDisposable


    /**
     * Created per fragment with viewModels, but exposed only through the base view model type, so
     * this class talks to it solely through events and state.
     */
    override val vm: BaseViewModel<State, VmEvent, UIEvent> by viewModels<ShippingPricingListViewModel>()

    /**
     * Carries out one-off commands from the view model. Four branches hand navigation to the
     * activity. One branch asks the user whether to save. One branch fills in the controls for an
     * existing pricing.
     */
    override fun onVMEvent(event: VmEvent) {
        when (event) {
            is VmEvent.CloseWithLatestPricing -> {
                this.communicateViewModel.nextActivityAction(
                    ShippingCommunicateViewModel.ActivityAction.CloseShippingPricingList(
                        event.pricing
                    )
                )
            }
            is VmEvent.OpenShippingTypes -> {
                this.communicateViewModel.nextActivityAction(
                    ShippingCommunicateViewModel.ActivityAction.OpenShippingTypes(
                        event.zoneId,
                        event.pricingId,
                        event.existingType
                    )
                )
            }
            is VmEvent.ShowSaveDialog -> {
                // The selection is read when the user answers the dialog, not when the event
                // arrived, so edits made before answering are included.
                showConfirmSaveDialog { save ->
                    if (save) {
                        nextUIEvent(UIEvent.SaveBeforeClose(this.selectionState()))
                    } else {
                        nextUIEvent(UIEvent.DontSave)
                    }
                }
            }
            is VmEvent.CloseWithNothing -> {
                // A null pricing tells the activity to close the list without a result.
                this.communicateViewModel.nextActivityAction(
                    ShippingCommunicateViewModel.ActivityAction.CloseShippingPricingList(null)
                )
            }
            is VmEvent.PopulatePricingSelection -> {
                // Checking a radio button fires the shared checked-change listener. That listener
                // unchecks the other two buttons and shows the matching input group, so this
                // branch only has to set one button and the texts. A model type not listed here
                // leaves the controls untouched.
                when (val selected = event.selectedPricingModel) {
                    is ShippingPricingModel.Free -> {
                        this.requireView().findViewById<RadioButton>(R.id.free_radio).isChecked =
                            true
                    }
                    is ShippingPricingModel.FreeWithMinimumSpend -> {
                        this.requireView().findViewById<RadioButton>(R.id.free_with_minimum_radio).isChecked =
                            true
                        this.requireView().findViewById<TextInputEditText>(R.id.free_with_minimum_edittext)
                            .setText(
                                selected.minimumSpend.toDoubleDecimalString()
                            )
                        this.requireView().findViewById<TextInputEditText>(R.id.otherwise_price_edittext)
                            .setText(
                                selected.price.toDoubleDecimalString()
                            )
                    }
                    is ShippingPricingModel.FixedPrice -> {
                        this.requireView().findViewById<TextInputEditText>(R.id.fixed_price_edittext)
                            .setText(selected.price.toDoubleDecimalString())
                        this.requireView().findViewById<RadioButton>(R.id.fixed_price_radio).isChecked =
                            true
                    }
                    else -> {}
                }
            }
            is VmEvent.OpenPickUpAddressList -> {
                this.communicateViewModel.nextActivityAction(
                    ShippingCommunicateViewModel.ActivityAction.OpenSelectPickUpAddress(
                        event.zoneId
                    )
                )
            }
            is VmEvent.OpenPickUpLocationEdit -> {
                this.communicateViewModel.nextActivityAction(
                    ShippingCommunicateViewModel.ActivityAction.OpenPickUpEditAddress(
                        event.existingPickUpLocationModel,
                        null,
                        event.zoneId
                    )
                )
            }
        }
    }

    /**
     * Rebuilds the whole visible screen from the state on every emission. Each emission also
     * overwrites the notes field with the model's notes, or with empty text when no pricing model
     * is selected.
     */
    override fun onVMStateChange(state: State) {
        this.requireView().findViewById<CatChipTextView>(R.id.pricing_type_value).text =
            state.selectedShippingType.name
        this.requireView().findViewById<EditText>(R.id.notes_field).setText(
            state.selectedPricingModel?.notes ?: ""
        )

        // The scroll view is shown only here, so the content appears once the first state has
        // arrived.
        this.requireView().findViewById<ScrollView>(R.id.main_scroll).show()
        // Puts the currency symbol before or after the amount in all three price fields and clears
        // the other side. Example: with symbolIsFront true and "$", each field gets prefix "$" and
        // an empty suffix. Clearing the other side matters, or a symbol left over from an earlier
        // currency would stay on that side.
        if (state.currency.symbolIsFront) {
            this.requireView()
                .findViewById<TextInputLayout>(R.id.fixed_price_input_layout).apply {
                    this.prefixText = state.currency.symbol
                    this.suffixText = ""
                }
            this.requireView().findViewById<TextInputLayout>(R.id.free_with_minimum_input_layout)
                .apply {
                    this.prefixText = state.currency.symbol
                    this.suffixText = ""
                }
            this.requireView().findViewById<TextInputLayout>(R.id.otherwise_input_layout)
                .apply {
                    this.prefixText = state.currency.symbol
                    this.suffixText = ""
                }
        } else {
            this.requireView()
                .findViewById<TextInputLayout>(R.id.fixed_price_input_layout).apply {
                    this.suffixText = state.currency.symbol
                    this.prefixText = ""
                }
            this.requireView().findViewById<TextInputLayout>(R.id.free_with_minimum_input_layout)
                .apply {
                    this.suffixText = state.currency.symbol
                    this.prefixText = ""
                }
            this.requireView().findViewById<TextInputLayout>(R.id.otherwise_input_layout).apply {
                this.suffixText = state.currency.symbol
                this.prefixText = ""
            }
        }
        // The pick-up address section is visible only when the shipping type id matches this exact
        // string. For every other type it is hidden.
        this.requireView().findViewById<Group>(R.id.pickup_location_group).conditionalVisible(
            state.selectedShippingType.id == "shipping_pick_up_from_store"
        )
        // Removes the rows drawn for the previous state. It finds them through the ids the Flow
        // still references. Rows get new ids on every redraw, so without this step each state
        // change would add a duplicate copy of the whole list to the container.
        this.requireView().findViewById<Flow>(R.id.pickup_address_flow).referencedIds.forEach {
            this.requireView().findViewById<ConstraintLayout>(R.id.inner_container)
                .getViewById(it).let { item ->
                    this.requireView().findViewById<ConstraintLayout>(R.id.inner_container)
                        .removeView(item)
                }
        }
        // Gathers the ids of the rows drawn this time; the Flow is pointed at them once the loop
        // ends.
        val newIds = arrayListOf<Int>()
        // Inflates with attachToRoot false so the container's layout params are used. The row is
        // then added by hand after its id is set.
        state.pickUpLocations.forEach { model ->
            layoutInflater.inflate(
                R.layout.row_shipping_zone_pricing,
                this.requireView().findViewById(R.id.inner_container),
                false
            ).let { rv ->
                val title = rv.findViewById<TextView>(R.id.title)
                val subtitle = rv.findViewById<TextView>(R.id.subtitle)
                val delete = rv.findViewById<View>(R.id.delete_button)

                // Every inflated row would otherwise carry the same id from the row layout.
                // ConstraintLayout and Flow need a unique id for each row they place, so one is
                // generated here.
                rv.id = View.generateViewId()
                subtitle.text = model.description
                title.text = model.address

                this.requireView().findViewById<ConstraintLayout>(R.id.inner_container).addView(rv)
                newIds.add(rv.id)
                // Both click handlers capture the row's own model, so the view model learns which
                // location was tapped or deleted without looking it up by position.
                rv.setOnClickListener {
                    Timber.d("shipping pricing click")
                    nextUIEvent(UIEvent.PickUpAddressClick(model))
                }
                delete.setOnClickListener {
                    nextUIEvent(UIEvent.DeletePickUpAddressClick(model))
                }
            }
        }
        // Hands the Flow the rows in list order. An empty location list leaves it with no
        // references and nothing to lay out.
        this.requireView().findViewById<Flow>(R.id.pickup_address_flow).setReferencedIds(
            newIds.toIntArray()
        )
    }

    /**
     * Shows the saving overlay with the message from the given string resource.
     */
    override fun onProcessingEvent(messageResource: Int) {
        this.requireView().findViewById<SavingPageLayout>(R.id.saving_layout).let {
            it.showAndSetText(messageResource)
        }
    }

    override fun hideProcessing() {
        this.requireView().findViewById<SavingPageLayout>(R.id.saving_layout).let {
            it.hide()
        }
    }

    /**
     * Both strings are looked up through the scroll view's context, and the message is shown in a
     * dialog with a single OK button.
     */
    override fun onErrorEvent(messageResource: Int) {
        showOkAlertDialog(
            this@ShippingPricingListFragment.requireView().findViewById<ScrollView>(R.id.main_scroll)
                .context.resources.getString(messageResource),
            this@ShippingPricingListFragment.requireView().findViewById<ScrollView>(R.id.main_scroll)
                .context.resources.getString(R.string.ok)
        )
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_shipping_zone_pricing_list,
        container,
        false
    )

    /**
     * Wires every control once the view exists. From then on, input reaches the view model only
     * through the listeners set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.requireView().findViewById<Toolbar>(R.id.toolbar_layout).let {
            it.enableBack()
            it.title = it.context.resources.getString(R.string.set_pricing_title)
        }
        // From this point, actions posted to the shared view model are delivered to
        // onFragmentAction.
        subscribeFragmentAction(communicateViewModel)
        // Each price field opens a PriceInputDialog instead of taking typed input. The dialog
        // starts with the field's current text, and whatever the dialog returns is written back
        // into the same field.
        this.requireView()
            .findViewById<TextInputEditText>(R.id.fixed_price_edittext).setOnClickListener {
                val dialog = PriceInputDialog(context = it.context)
                dialog.bind(
                    this@ShippingPricingListFragment.requireView()
                        .findViewById<TextInputEditText>(R.id.fixed_price_edittext)
                        .text.toString()
                ) { price ->
                    this@ShippingPricingListFragment.requireView()
                        .findViewById<TextInputEditText>(R.id.fixed_price_edittext)
                        .setText(price)
                }
                dialog.show()
            }
        this.requireView()
            .findViewById<TextInputEditText>(R.id.free_with_minimum_edittext)
            .setOnClickListener {
                val dialog = PriceInputDialog(context = it.context)
                dialog.bind(
                    this@ShippingPricingListFragment.requireView()
                        .findViewById<TextInputEditText>(R.id.free_with_minimum_edittext)
                        .text.toString()
                ) { price ->
                    this@ShippingPricingListFragment.requireView()
                        .findViewById<TextInputEditText>(R.id.free_with_minimum_edittext)
                        .setText(price)
                }
                dialog.show()
            }
        this.requireView()
            .findViewById<TextInputEditText>(R.id.otherwise_price_edittext)
            .setOnClickListener {
                val dialog = PriceInputDialog(context = it.context)
                dialog.bind(
                    this@ShippingPricingListFragment.requireView()
                        .findViewById<TextInputEditText>(R.id.otherwise_price_edittext)
                        .text.toString()
                ) { price ->
                    this@ShippingPricingListFragment.requireView()
                        .findViewById<TextInputEditText>(
                            R.id.otherwise_price_edittext
                        ).setText(price)
                }
                dialog.show()
            }
        // Asks the view model to start adding a new pick-up address.
        this.requireView().findViewById<GeneralActionButton>(R.id.pickup_address_cta).setOnClickListener {
            nextUIEvent(UIEvent.AddAddressClick)
        }
        // Keeps the three radio buttons mutually exclusive and shows the matching input group
        val listener = { it: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                this.requireView().findViewById<RadioButton>(R.id.free_radio).isChecked =
                    it == this@ShippingPricingListFragment.requireView()
                        .findViewById<RadioButton>(R.id.free_radio)
                this.requireView()
                    .findViewById<RadioButton>(R.id.free_with_minimum_radio)
                    .isChecked =
                    it == this@ShippingPricingListFragment.requireView()
                        .findViewById<RadioButton>(R.id.free_with_minimum_radio)

                this.requireView().findViewById<RadioButton>(R.id.fixed_price_radio).isChecked =
                    it == this@ShippingPricingListFragment.requireView()
                        .findViewById<RadioButton>(R.id.fixed_price_radio)
            }
            this.requireView().findViewById<Group>(R.id.fixed_price_group).conditionalVisible(
                it == this@ShippingPricingListFragment.requireView()
                    .findViewById<RadioButton>(R.id.fixed_price_radio)
            )
            this.requireView()
                .findViewById<Group>(R.id.minimum_price_group).conditionalVisible(
                    it == this@ShippingPricingListFragment.requireView()
                        .findViewById<RadioButton>(R.id.free_with_minimum_radio)
                )
        }
        // All three buttons share the same listener, so they behave as one radio group without a
        // RadioGroup.
        this.requireView().findViewById<RadioButton>(R.id.free_radio)
            .setOnCheckedChangeListener(listener)
        this.requireView().findViewById<RadioButton>(R.id.free_with_minimum_radio)
            .setOnCheckedChangeListener(listener)
        this.requireView().findViewById<RadioButton>(R.id.fixed_price_radio)
            .setOnCheckedChangeListener(listener)
        // Sends the current selection for saving. A null selection means no option is checked.
        this.requireView().findViewById<GeneralActionButton>(R.id.save_fab).setOnClickListener {
            nextUIEvent(UIEvent.OkPressed(this.selectionState()))
        }
        this.requireView().findViewById<Button>(R.id.edit_shipping_pricing_type)
            .setOnClickListener {
                nextUIEvent(UIEvent.EditPricingTypeClick)
            }

        // Both input groups start hidden and only appear once a radio button is checked. The free
        // option needs neither group.
        this.requireView().findViewById<Group>(R.id.fixed_price_group).hide()
        this.requireView().findViewById<Group>(R.id.minimum_price_group).hide()
    }

    /**
     * Returns the checked option with its raw field text, which is not parsed here. Buttons are
     * tested in the order free, fixed price, free with minimum, and the result is null when none
     * is checked. For the minimum-spend case the arguments are passed as fallback price, then
     * minimum spend, then notes.
     */
    private fun selectionState(): ShippingPricingListViewModel.ShippingPricingSelectionDisplayModel? {
        return when {
            this.requireView().findViewById<RadioButton>(R.id.free_radio).isChecked -> {
                ShippingPricingListViewModel.ShippingPricingSelectionDisplayModel.FreeSelection(
                    this.requireView().findViewById<EditText>(R.id.notes_field).text.toString()
                )
            }
            this.requireView().findViewById<RadioButton>(R.id.fixed_price_radio).isChecked -> {
                ShippingPricingListViewModel.ShippingPricingSelectionDisplayModel.FixedPriceSelection(
                    this.requireView().findViewById<TextInputEditText>(R.id.fixed_price_edittext)
                        .text.toString(),
                    this.requireView().findViewById<EditText>(R.id.notes_field).text.toString()
                )
            }
            this.requireView().findViewById<RadioButton>(R.id.free_with_minimum_radio).isChecked -> {
                ShippingPricingListViewModel.ShippingPricingSelectionDisplayModel.FreeWithMinimumSelection(
                    this.requireView().findViewById<TextInputEditText>(R.id.otherwise_price_edittext)
                        .text.toString(),
                    this.requireView().findViewById<TextInputEditText>(R.id.free_with_minimum_edittext).text.toString(),
                    this.requireView().findViewById<EditText>(R.id.notes_field).text.toString()
                )
            }
            else -> null
        }
    }

    /**
     * Always returns true after passing the current selection to the view model with OnBackPress.
     */
    override fun onBackPress() = true.also {
        nextUIEvent(UIEvent.OnBackPress(this.selectionState()))
    }
}

/**
 * String keys for a zone id, a pricing id and a shipping type. Marked internal, they are visible
 * across the module; no code in this file reads them.
 */
internal const val ZONE_ID = "zone-id"
internal const val PRICING_ID = "pricing-id"
internal const val SHIPPING_TYPE = "shipping-type"
