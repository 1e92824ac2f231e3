/*
 * Runs the product settings screen. It draws the heading, call-to-action text, currency, home
 * arrangement and item count from the view model's state. It turns taps and results from other
 * screens into UI events for that view model. It answers view model events by opening a count
 * picker or by asking the activity-scoped communicate view model to open product or category
 * lists. onViewCreated wires every listener first and then processes a pending deeplink, so a
 * deeplink takes the same event path as a real tap.
 */
package com.obdatro.bayaandroid.features.products

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.EmptyBottomSheet
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.deeplinking.DeeplinkProcessViewModel
import com.obdatro.bayaandroid.features.currency.CURRENCY_LIST_REQUEST_CODE
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementActivity
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementCountBottomSheetHelper
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeItemCountModel
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementModel
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper
import com.obdatro.bayaandroid.utils.BlockDetailsUtil
import com.obdatro.bayaandroid.utils.bothNotNull
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.setIfTextOrHide
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_products.view.*
import kotlinx.android.synthetic.main.view_cta_question.view.*
import timber.log.Timber

@AndroidEntryPoint(BaseFragment::class)
class ProductsFragment : Hilt_ProductsFragment<
        ProductMainPageViewModel.ProductMainPageState,
        ProductMainPageViewModel.ProductMainPageVmEvent,
        ProductMainPageViewModel.ProductMainPageUIEvent>(),
    DeeplinkProcessViewModel, ProcessingHandler, OnActivityResults {

    /**
     * Scoped to the activity, so the host activity and this fragment share one instance, and
     * navigation to the list screens is left to the activity instead of this fragment.
     */
    private val productCommunicateViewModel: ProductCommunicateViewModel by activityViewModels()

    @Inject
    lateinit var blockDetailsUtil: BlockDetailsUtil

    @Inject
    lateinit var deeplinkRoutingHelper: DeeplinkRoutingHelper

    override val vm: BaseViewModel<
            ProductMainPageViewModel.ProductMainPageState,
            ProductMainPageViewModel.ProductMainPageVmEvent,
            ProductMainPageViewModel.ProductMainPageUIEvent> by viewModels<ProductMainPageViewModel>()
    /**
     * Cleared in onDestroyView, so work held here ends with the view rather than the fragment.
     */
    private val disposable = CompositeDisposable()

    /**
     * Every field is written again from the whole state on each change. requireView() makes this
     * valid only while the view exists.
     */
    override fun onVMStateChange(state: ProductMainPageViewModel.ProductMainPageState) {
        requireView().section_heading_field.setText(state.heading)
        requireView().cta_field.setText(state.cta)
        (requireView().currency_values).setIfTextOrHide((if (state.currencyModel != null)
            "${state.currencyModel?.isoCode} - ${state.currencyModel?.name}"
        else null))
        requireView().home_product_arrangement_values.setText(state.homeProductArrangement.name)
        requireView().home_product_arrangement_count_values.setText(state.homeProductCount.display)
    }

    /**
     * Shows the saving layout with the given string resource. hideProcessing below is its
     * counterpart and only hides it again.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().saving_layout.setText(messageResource)
        requireView().saving_layout.show()
    }

    override fun hideProcessing() {
        requireView().saving_layout.hide()
    }

    override fun onVMEvent(event: ProductMainPageViewModel.ProductMainPageVmEvent) {
        when (event) {
            is ProductMainPageViewModel.ProductMainPageVmEvent.ShowCountBottomSheet -> {
                // Opens the count picker inside main_container, starting from event.existing. The
                // chosen count comes back as ItemCountSet, so the view model updates state and the
                // fragment does not.
                HomeArrangementCountBottomSheetHelper.show(
                    layoutInflater,
                    requireView().main_container.context,
                    requireView().main_container,
                    dialogManager,
                    event.existing
                ) {
                    nextUIEvent(
                        ProductMainPageViewModel.ProductMainPageUIEvent.ItemCountSet(
                            it
                        )
                    )
                }
            }
            is ProductMainPageViewModel.ProductMainPageVmEvent.NavigateToAllProducts -> {
                // The fragment does not start the list screen itself. It only posts the action for
                // the activity to act on.
                productCommunicateViewModel.nextActivityAction(
                    ProductCommunicateViewModel.ActivityAction.OpenListOfProducts
                )
            }
            is ProductMainPageViewModel.ProductMainPageVmEvent.NavigateToAllCategories -> {
                productCommunicateViewModel.nextActivityAction(
                    ProductCommunicateViewModel.ActivityAction.OpenListOfCategories
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.my_toolbar.enableBack()
        view.all_products_button.setOnClickListener {
            nextUIEvent(ProductMainPageViewModel.ProductMainPageUIEvent.ViewAllProductsClick)
        }

        view.all_collections_button.setOnClickListener {
            nextUIEvent(ProductMainPageViewModel.ProductMainPageUIEvent.ViewAllCategoriesClick)
        }

        view.add_product_button.setOnClickListener {
            nextUIEvent(ProductMainPageViewModel.ProductMainPageUIEvent.AddProductClick)
        }

        // Block details and each of their fields may be null. Each override is applied only when
        // present, otherwise the layout's own text stays. The title cast assumes the host is an
        // AppCompatActivity.
        blockDetailsUtil.getProductBlockDetails()?.run {
            productTitle?.run {
                (activity as AppCompatActivity).supportActionBar?.title = this
            }
            allProducts?.run {
                view.all_products_button.setText(this)
            }
        }

        // Heading and CTA are read at click time and submitted together in one event.
        view.save_heading_button.setOnClickListener {
            nextUIEvent(
                ProductMainPageViewModel.ProductMainPageUIEvent.SubmitHeading(
                    view.section_heading_field.text,
                    view.cta_field.text
                )
            )
        }

        view.currency_button.setOnClickListener {
            nextUIEvent(ProductMainPageViewModel.ProductMainPageUIEvent.ChangeCurrencyClick)
        }

        view.home_product_arrangement_button.setOnClickListener {
            nextUIEvent(ProductMainPageViewModel.ProductMainPageUIEvent.ChangeArrangementClick)
        }

        view.home_product_arrangement_count_button.setOnClickListener {
            nextUIEvent(ProductMainPageViewModel.ProductMainPageUIEvent.ChangeCountClick)
        }

        // The help sheet's layout is inflated with main_container only for layout parameters, not
        // attached to it. bind puts it into the sheet, and its OK button dismisses the sheet.
        view.cta_field.setOnQuestionMarkClickListener {
            EmptyBottomSheet(view.cta_field.context)
                .apply {
                    val ctaQuestionView = layoutInflater.inflate(
                        R.layout.view_cta_question,
                        view.main_container,
                        false
                    )
                    ctaQuestionView.ok_button.setOnClickListener {
                        dismiss()
                    }
                    bind(
                        ctaQuestionView
                    )
                }.show()
        }

        // Must run after all listeners are set, because routing works by calling performClick on
        // those buttons.
        processDeeplink()

    }

    override fun processDeeplink() {
        // Reads the value stored under "businessProductPageType". Null or any value other than the
        // two handled ones does nothing.
        deeplinkRoutingHelper.getValueAndWipe(
            "businessProductPageType"
        )?.run {
            when(this) {
                "businessProductPageTypeProducts" -> {
                    // A simulated tap sends ViewAllProductsClick, so a deeplink behaves exactly
                    // like the user pressing the button.
                    requireView().all_products_button.performClick()
                }
                "businessProductPageTypeCategories" -> {
                    requireView().all_collections_button.performClick()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared, not disposed, so the container could still take new work if the view is created
        // again.
        disposable.clear()
    }

    /**
     * Only the currency and home arrangement request codes are handled. Results for any other code
     * are ignored.
     */
    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // currency selection result
            CURRENCY_LIST_REQUEST_CODE -> {
                when (resultCode) {
                    // A cancelled result, a missing "selected-currency" extra, or an extra of
                    // another type sends nothing.
                    Activity.RESULT_OK -> {
                        (data?.extras?.get(
                            "selected-currency"
                        ) as? CurrencyModel)
                            ?.let {
                                nextUIEvent(
                                    ProductMainPageViewModel.ProductMainPageUIEvent.CurrencySelected(
                                        it
                                    )
                                )
                            }
                    }
                }
            }
            // home arrangement selection result
            HomeArrangementActivity.REQUEST_CODE -> {
                Timber.d("on result home arrangement")
                // If the intent or its extras are null, both lookups below give null and no event
                // is sent.
                var extras = data?.extras
                val arrangement = extras
                    ?.get("selected-arrangement") as? HomeProductArrangementModel
                val count = extras
                    ?.get("selected-count") as? HomeItemCountModel
                // The update event needs both arrangement and count. bothNotNull hands the two
                // values to the block, so a result missing either extra, or holding a wrong type,
                // produces no event.
                bothNotNull(arrangement, count) { arrangement, count ->
                    nextUIEvent(
                        ProductMainPageViewModel.ProductMainPageUIEvent
                            .ProductHomeArrangementUpdated(
                                arrangement,
                                count
                            )
                    )
                }
            }
        }
    }
}
