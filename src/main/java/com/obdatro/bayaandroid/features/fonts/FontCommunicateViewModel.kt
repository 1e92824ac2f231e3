package com.obdatro.bayaandroid.features.fonts

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.FontModel

class FontCommunicateViewModel : BaseCommunicationViewModel<FontCommunicateViewModel.FontActivityAction, FontCommunicateViewModel.FontFragmentAction>() {

    /**
     * Sealed classes allow you to group together a list of finite holding values. Here we do so
     * with action states for what the parent Activity will manage
     */
    sealed class FontActivityAction {
        data class ShowChooseFonts(val type: ChooseFontViewModel.ChooseFontType) : FontActivityAction()
        /**
         * Carries type back so the selection reaches the matching slot through UpdateSelectedFont.
         */
        data class CloseChooseFonts(
            val type: ChooseFontViewModel.ChooseFontType,
            val selectedFont: FontModel
        ) : FontActivityAction()
        /**
         * Declared order is body, heading, bold. Positional construction must follow this order,
         * since all three have the same type and a swap still compiles.
         */
        data class UpdateSettingFonts(
            val bodyFont: FontModel,
            val headingFont: FontModel,
            val boldFont: FontModel
        ) : FontActivityAction()
    }

    /**
     * Sealed classes allow you to group together a list of finite holding values. Here we do so
     * with action states for what the [FontFragment] will manage
     */
    sealed class FontFragmentAction {
        /**
         * Sent by FontActivity after it pops the choose screen.
         */
        data class UpdateSelectedFont(
            val type: ChooseFontViewModel.ChooseFontType,
            val selectedFont: FontModel
        ) : FontFragmentAction()
    }
}
