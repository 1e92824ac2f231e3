/*
 * Shows the onboarding form for a business name, subtitle and web address, driven by an
 * OnboardingViewModel scoped to the host activity. When the view is created, the fragment binds
 * the view model, asks it to load the title data and wires listeners on all three fields. Save
 * sends the field contents to saveTitleSubtitle. The result comes back through
 * onboardingTitleErrorLiveData as a string resource id, where 0 means no error, and that drives a
 * single error TextView.
 */
package com.obdatro.bayaandroid.features.onboarding

import com.obdatro.bayaandroid.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.databinding.FragmentOnboardingTitlesBinding
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.textChange
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OnboardingTitleFragment : Hilt_OnboardingTitleFragment() {
    /**
     * activityViewModels returns the instance owned by the host activity, so the other fragments
     * of that activity see the same state.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnboardingTitlesBinding

    // hide error text once text is edited
    private val textChangeListener: (String) -> Unit = {
        requireView().findViewById<TextView>(R.id.error_text).hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingTitlesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        // Runs on every view creation, including when the fragment returns from the back stack.
        viewModel.onboardingTitleLoad()
        setOnTypeListener()

        binding.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }

        // The name and subtitle are passed as the field text unchanged, while the URL is converted
        // to a String first.
        binding.saveButton.setOnClickListener {
            viewModel.saveTitleSubtitle(
                inputTitle = binding.businessNameField.text,
                inputSubtitle = binding.businessSubtitleField.text,
                inputWebId = binding.businessUrlField.text.toString()
            )
        }

        observeData(viewModel.onboardingTitleErrorLiveData) {
            // For example, a non-zero resource id makes the error visible and sets its text, while
            // 0 hides it and leaves the old text in place.
            requireView().findViewById<TextView>(R.id.error_text).conditionalVisible(it != 0)

            // condition is to hide / show error text if it is success / other
            if (it != 0) {
                requireView().findViewById<TextView>(R.id.error_text).text =
                    requireView().findViewById<TextView>(R.id.error_text).context.resources.getString(
                        it
                    )
            }
        }
    }

    /**
     * An edit in any one of the three fields clears a visible error, so the message disappears as
     * soon as the user starts correcting input.
     */
    private fun setOnTypeListener() {
        binding.businessNameField.textChange(textChangeListener)
        binding.businessSubtitleField.textChange(textChangeListener)
        binding.businessUrlField.textChange(textChangeListener)
    }

}
