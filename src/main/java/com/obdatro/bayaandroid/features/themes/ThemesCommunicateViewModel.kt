/*
 * Declares the messages passed through a shared view model: ThemesFragment sends OpenThemePreview
 * as an activity action and receives UpdateList as a fragment action.
 */
package com.obdatro.bayaandroid.features.themes

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.features.themes.model.ThemeModel

class ThemesCommunicateViewModel: BaseCommunicationViewModel<ThemesCommunicateViewModel.ThemesActivityAction, ThemesCommunicateViewModel.ThemesFragmentAction>() {

    sealed class ThemesActivityAction {
        data class OpenThemePreview(val theme: ThemeModel) : ThemesActivityAction()
    }
    sealed class ThemesFragmentAction {
        /**
         * ThemesFragment forwards id and isUsing unchanged as a ListUpdated UI event.
         */
        data class UpdateList(val id: String, val isUsing: Boolean) : ThemesFragmentAction()
    }
}
