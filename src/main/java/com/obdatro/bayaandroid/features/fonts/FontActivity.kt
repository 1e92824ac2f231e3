/*
 * Runs the font settings flow: on first creation it shows FontFragment, then reacts to actions
 * emitted through the shared FontCommunicateViewModel. ShowChooseFonts pushes a ChooseFontFragment
 * onto the back stack, with the font type stored in its arguments. CloseChooseFonts pops that
 * chooser and passes the chosen font back to the fragment side as UpdateSelectedFont.
 * UpdateSettingFonts packs the three fonts into a result Intent and finishes the activity.
 */
package com.obdatro.bayaandroid.features.fonts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import dagger.hilt.android.AndroidEntryPoint

const val FONT_REQUEST_CODE = 123

/**
 * Hosts the font screens and handles their actions through [FontCommunicateViewModel],
 * which is created with the default ViewModel factory.
 */
@AndroidEntryPoint(FragmentContainerActivity::class)
class FontActivity : Hilt_FontActivity(), CommunicationActivity<FontCommunicateViewModel.FontActivityAction> {
    private val fontCommunicateViewModel: FontCommunicateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Populate initial fragment
        if (savedInstanceState == null) {
            // The fragment is added only when there is no saved state, because on recreation the
            // fragment manager restores the existing one and adding it again would stack a
            // duplicate.
            addFragment(fragment = FontFragment())
        }

        // Subscribe to ViewModel Actions
        subscribeActivityAction(fontCommunicateViewModel)
    }

    private fun showChooseFontsScreen(type: ChooseFontViewModel.ChooseFontType) {
        addFragment(
            fragment = ChooseFontFragment().apply {
                arguments = Bundle().apply {
                    // The type goes in as a Serializable fragment argument, so the chooser still
                    // has it after the fragment is recreated.
                    putSerializable("choose-font-type", type)
                }
            },
            addToBackStack = true
        )
    }

    override fun onActivityAction(action: FontCommunicateViewModel.FontActivityAction) {
        when (action) {
            is FontCommunicateViewModel.FontActivityAction.ShowChooseFonts -> {
                showChooseFontsScreen(action.type)
            }
            is FontCommunicateViewModel.FontActivityAction.CloseChooseFonts -> {
                // Removes the chooser pushed by showChooseFontsScreen; the selection is then sent
                // to the fragment side instead of being returned by the chooser itself.
                supportFragmentManager.popBackStack()
                fontCommunicateViewModel.nextFragmentAction(
                    FontCommunicateViewModel.FontFragmentAction.UpdateSelectedFont(
                        action.type,
                        action.selectedFont
                    )
                )
            }
            is FontCommunicateViewModel.FontActivityAction.UpdateSettingFonts -> {
                val resultIntent = Intent()

                // The body font is stored under "updated-content-font", so the caller must read
                // these exact three keys.
                val bundle = Bundle().apply {
                    putParcelable(
                        "updated-heading-font",
                        action.headingFont
                    )
                    putParcelable(
                        "updated-content-font",
                        action.bodyFont
                    )
                    putParcelable(
                        "updated-bold-font",
                        action.boldFont
                    )
                }
                resultIntent.putExtras(bundle)
                // The result is delivered to whichever caller started this activity for a result
                // once finish() runs.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }
}
