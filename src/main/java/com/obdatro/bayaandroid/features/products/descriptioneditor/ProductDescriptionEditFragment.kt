/*
 * Edits a product description as rich text in a KnifeText view, with buttons for heading, bold and
 * link formatting. A link comes from a shared dialog, and the text it publishes is applied to the
 * editor. On save, the editor's HTML and plain text go to the view model as a SaveClick UI event.
 * The view model answers with SaveDescriptionEvent, which is forwarded to the activity-scoped
 * ProductCommunicateViewModel as ProductDescriptionUpdated. Initial content arrives as
 * DescriptionPopulateData state.
 */
package com.obdatro.bayaandroid.features.products.descriptioneditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.EditTextDialogFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel.ActivityAction
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel.DescriptionData
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel.DescriptionData.DescriptionPopulateData
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel.DescriptionUIEvent
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel.DescriptionUIEvent.SaveClick
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel.DescriptionVmEvent
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel.DescriptionVmEvent.SaveDescriptionEvent
import com.obdatro.bayaandroid.utils.getBookFont
import dagger.hilt.android.AndroidEntryPoint
import io.github.fensalio.knife.KnifeText

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class ProductDescriptionEditFragment : Hilt_ProductDescriptionEditFragment<DescriptionData, DescriptionVmEvent, DescriptionUIEvent>() {
    override val vm: BaseViewModel<DescriptionData, DescriptionVmEvent, DescriptionUIEvent> by viewModels<ProductDescriptionEditViewModel>()
    /**
     * This view model is scoped to the activity, so the saved description reaches whatever else in
     * the activity observes its actions.
     */
    private val productCommunicateViewModel by activityViewModels<ProductCommunicateViewModel>()

    /**
     * A single dialog instance lives as long as the fragment and is reused for every link click.
     * Its textChangePublish is observed once in onViewCreated.
     */
    private val editTextDialogFragment = EditTextDialogFragment()

    companion object {
        const val EXISTING_CONTENT = "existing-content"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called, and the menu would not be
        // cleared.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_edit_product_description, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.inside_toolbar).enableBack()

        // Both forms of the text are read when save is clicked, so they match the editor's
        // contents at that moment.
        requireView().findViewById<SaveButton>(R.id.save_button).setOnClickListener {
            nextUIEvent(SaveClick(
                htmlText = requireView().findViewById<KnifeText>(R.id.web).toHtml(),
                pureText = requireView().findViewById<KnifeText>(R.id.web).text.toString()
            ))
        }

        requireView().findViewById<ImageView>(R.id.h1).setOnClickListener {
            requireView().findViewById<KnifeText>(R.id.web).h1()
        }

        requireView().findViewById<ImageView>(R.id.h2).setOnClickListener {
            requireView().findViewById<KnifeText>(R.id.web).h2()
        }

        requireView().findViewById<ImageView>(R.id.bold).setOnClickListener {
            requireView().findViewById<KnifeText>(R.id.web).bold()
        }

        // Each text the dialog publishes is applied to the editor as a link.
        observeUI(editTextDialogFragment.textChangePublish) {
            requireView().findViewById<KnifeText>(R.id.web).link(it)
        }

        requireView().findViewById<ImageView>(R.id.link).setOnClickListener {
            // If there is a link currently (format 7), we don't want to do anything
            if (!requireView().findViewById<KnifeText>(R.id.web).contains(7)) {
                // If the fragment is no longer attached to an activity, no dialog is shown and the
                // click does nothing.
                activity?.let {
                    editTextDialogFragment.show(it.supportFragmentManager, "update_edit_link_dialog")
                }
            }
        }

        // The book font is applied only when getBookFont returns one. Otherwise the editor keeps
        // its default font.
        requireView().findViewById<KnifeText>(R.id.web).run {
            getBookFont(context)?.let {
                requireView().findViewById<KnifeText>(R.id.web).setFont(it)
            }
        }
    }

    override fun onVMStateChange(state: DescriptionData) {
        when(state) {
            is DescriptionPopulateData -> {
                // Existing HTML is loaded into the editor first, and then the keyboard is raised
                // so editing can start right away.
                requireView().findViewById<KnifeText>(R.id.web).fromHtml(state.contentHtml)
                requireView().findViewById<KnifeText>(R.id.web).showSoftInput()
            }
        }
    }

    override fun onVMEvent(event: DescriptionVmEvent) {
        when(event) {
            is SaveDescriptionEvent -> {
                // Both the HTML and the plain text from the view model's event are passed on
                // unchanged to the shared view model.
                productCommunicateViewModel.nextActivityAction(ActivityAction.ProductDescriptionUpdated(event.htmlText,  event.pureText))
            }
        }
    }

    /**
     * Override the inflate menu method to be sure that there is no actual menu inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu,inflater)
        menu.clear()
    }
}
