/*
 * Drives a screen that shows a business list's sign-in, loading and empty states, the account
 * avatar and a sign-in policy sentence with two tappable links. onCreateView inflates the data
 * binding, then onViewCreated gives the binding the view model, wires the login button, subscribes
 * to the view model's streams and builds the policy text. Data flows one way: the view model emits
 * states and events, and observers here toggle views, load images with Glide or show dialogs whose
 * callbacks call back into the view model. Views are reached through synthetic properties, so this
 * work must happen after the view exists.
 */
package com.obdatro.bayaandroid.features.list

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.databinding.FragmentBusinessListBinding
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_business_list.*
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BusinessListFragment : Hilt_BusinessListFragment(), AllBusinessesRecyclerAdapter.AllBusinessOnClickListener {

    override fun onItemClick(pos: Int) {
    }

    lateinit var binding: FragmentBusinessListBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container because the fragment manager attaches the
        // returned root itself; binding is lateinit, so reading it before this runs throws.
        binding = FragmentBusinessListBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Inject
    lateinit var userUtil: UserUtil

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity and survives this fragment's view being recreated.
     */
    private val vm: BusinessListViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets layout binding expressions read view model properties directly.
        binding.vm = vm

        setupClick()
        observeData()

        val targetPrivacy = privacy_text.context.getString(R.string.privacy_title)
        val targetTerms = privacy_text.context.getString(R.string.terms_of_service_title)
        // Both titles are passed as format arguments, so they appear verbatim inside
        // completeString and createLink can find them with indexOf.
        val completeString = privacy_text.context.getString(R.string.sign_in_policy_message, targetPrivacy, targetTerms)

        createLink(privacy_text,
            completeString,
            targetPrivacy,
            targetTerms,
            { vm.privacyPolicyClick() },
            { vm.termsClick() })
    }

    private fun createLink(
        linkView: TextView,
        completeString: String,
        privacyPart: String,
        termsPart: String,
        privacyClick: () -> Unit,
        termsClick: () -> Unit,
    ) {
        SpannableString(completeString).apply {
            // clickable portion
            val privacyStartIndex = completeString.indexOf(privacyPart)
            // Start comes from the first occurrence and end from the last, so a title appearing
            // twice gets one span covering everything between; for a single match at index 10 of a
            // 7-character title, the span is 10 to 17, end exclusive.
            val privacyStopIndex = completeString.lastIndexOf(privacyPart) + privacyPart.length
            val privacyClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    privacyClick()
                }

                override fun updateDrawState(drawState: TextPaint) {
                    super.updateDrawState(drawState)
                    // Forces an underline on top of the default link styling applied by super.
                    drawState.isUnderlineText = true
                }
            }

            val termsStartIndex = completeString.indexOf(termsPart)
            val termsStopIndex = completeString.lastIndexOf(termsPart) + termsPart.length
            val termsClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    termsClick()
                }

                override fun updateDrawState(drawState: TextPaint) {
                    super.updateDrawState(drawState)
                    drawState.isUnderlineText = true
                }
            }

            // If a title is not found, indexOf returns -1 and setSpan rejects the range with an
            // exception.
            setSpan(
                privacyClickableSpan,
                privacyStartIndex,
                privacyStopIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                termsClickableSpan,
                termsStartIndex,
                termsStopIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // set text
            linkView.text = this
            // Without this movement method the TextView does not route taps to the ClickableSpans,
            // so neither callback would fire.
            linkView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupClick() {
        login_btn.setOnClickListener {
            vm.userLoginClick()
        }
    }

    private fun observeData() {
        vm.noDataEvent.observeData { showNoData ->
            when (showNoData) {
                // NOT_LOGGED_IN is the only branch that hides the create button; LOADING leaves it
                // as it was, and every other value only hides the no-data container.
                BusinessListViewModel.NoDataType.NOT_LOGGED_IN -> {
                    no_result_view.setAnim(R.raw.pigeon)
                    no_result_view.setText(no_result_view.context.resources.getString(R.string.please_sign_in_first))
                    login_btn.show()
                    no_data_content.show()
                    create_fab.hide()
                    privacy_text.show()
                }
                BusinessListViewModel.NoDataType.LOADING -> {
                    no_result_view.setAnim(R.raw.mango)
                    no_result_view.setText(no_result_view.context.resources.getString(R.string.loading_dots))
                    login_btn.hide()
                    no_data_content.show()
                    privacy_text.hide()
                }
                else -> {
                    no_data_content.hide()
                }
            }
        }

        vm.profilePicLiveData.observe(viewLifecycleOwner) {
            // A null picture falls back to the bundled default icon; both branches apply the same
            // circular crop.
            if (it == null) { //show default icon
                Glide.with(account_icon)
                    .load(R.drawable.ic_round_account)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(account_icon)
            } else {
                Glide.with(account_icon)
                    .load(it)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(account_icon)
            }
        }

        // Close finishes the host activity; the safe call skips this when the fragment is no
        // longer attached.
        vm.uiEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BusinessListViewModel.UIEventType.NoNetwork -> {
                    // isError only selects the message variant; either way the retry action
                    // re-runs the network check.
                    if (event.isError) {
                        showNoNetwork(no_result_view.context.resources.getString(R.string.something_went_wrong_check_internet)) {
                            vm.checkNetwork()
                        }
                    } else {
                        showNoNetwork { vm.checkNetwork() }
                    }
                }
                is BusinessListViewModel.UIEventType.Close -> activity?.finish()
            }
        }

        vm.subscriptionEvent.observeData {
            // The pair's first value is a string resource used as the format pattern and its
            // second fills the pattern's placeholder.
            showSubscriptionDialog(binding.coorParent, String.format(no_result_view.context.resources.getString(it.first), it.second))
        }

        vm.errorResourceLiveData.observeData {
            // The message comes from the emitted string resource id, and the dialog's button,
            // labelled with the retry string, re-runs view model initialisation.
            showOkAlertDialog(no_result_view.context.resources.getString(it), no_result_view.context.resources.getString(R.string.retry)) {
                vm.retryInit()
            }
        }
    }
}
