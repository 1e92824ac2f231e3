/*
 * Shows the user's profile screen. onViewCreated wires the back icon, the highlight list and the
 * go-premium button, then subscribes to two view-model streams that drive all later rendering. The
 * profile state sets the circular picture, the display name and the membership chip, and the
 * highlight stream feeds the list adapter. A result with request code 888 tells the view model
 * that the subscription changed.
 */
package com.obdatro.bayaandroid.features.profile

import com.obdatro.bayaandroid.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    private val vm: ProfileViewModel by viewModels()

    private val highlightAdapter = ProfileHighlightAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.back_icon).setOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<RecyclerView>(R.id.profile_highlights).linearLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.profile_highlights).adapter = highlightAdapter

        requireView().findViewById<GeneralActionButton>(R.id.go_premium).setOnClickListener {
            vm.goPremiumClick()
        }

        // Subscriptions start only after the views are wired, and their callbacks look up views
        // through requireView.
        observe()
    }

    private fun observe() {
        observeData(vm.profileStateLiveData) { state ->
            requireView().findViewById<ImageView>(R.id.profile_pic).conditionalVisible(state.profilePic != null)
            state.profilePic?.let {
                // CircleCrop turns the loaded image into a circle before it is set on the same
                // view.
                Glide.with(requireView().findViewById<ImageView>(R.id.profile_pic))
                    .load(it)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(requireView().findViewById<ImageView>(R.id.profile_pic))
            }

            requireView().findViewById<TextView>(R.id.display_name).text = state.name

            renderProfileChipState(state.isPremium)
        }

        observeData(vm.profileHighlightLiveData) {
            // ListAdapter diffs the submitted list against the current one and updates only the
            // rows that changed.
            highlightAdapter.submitList(it)
        }
    }

    private fun renderProfileChipState(isPremium: Boolean) {
        requireView().findViewById<ImageView>(R.id.premium_star).conditionalVisible(isPremium)

        // Premium text drops its start padding while the star is visible, and basic text is padded
        // on both sides with the same margin.
        val paddingEdged = resources.getDimension(R.dimen.activity_primary_margin).toInt()
        if (isPremium) {
            requireView().findViewById<TextView>(R.id.premium_member_text).run {
                text = resources.getString(R.string.premium_member)
                setPadding(0, 0, paddingEdged, 0)
            }
        } else {
            requireView().findViewById<TextView>(R.id.premium_member_text).run {
                text = resources.getString(R.string.basic_member)
                setPadding(paddingEdged, 0, paddingEdged, 0)
            }
        }


        // The go-premium button is shown only to members who are not premium.
        requireView().findViewById<GeneralActionButton>(R.id.go_premium).conditionalVisible(!isPremium)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 888 is acted on, and every other code is ignored.
        when (requestCode) {
            888 -> {
                vm.subscriptionChange()
            }
        }
    }
}
