/*
 * Hosts the theme list and theme preview fragments. Navigation requests arrive as actions from the
 * shared ThemesCommunicateViewModel. An OpenThemePreview action builds a bundle carrying the
 * chosen theme, which the preview's view model reads.
 */
package com.obdatro.bayaandroid.features.themes

import android.os.Bundle
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import com.obdatro.bayaandroid.features.themes.ThemesCommunicateViewModel.ThemesActivityAction
import com.obdatro.bayaandroid.features.themes.model.ThemeModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class ThemesActivity : Hilt_ThemesActivity(), CommunicationActivity<ThemesActivityAction> {
    private val themeCommunicateViewModel: ThemesCommunicateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeActivityAction(themeCommunicateViewModel)
        // On recreation the fragment manager restores existing fragments, so the list is added
        // only on a fresh start to avoid a duplicate.
        if (savedInstanceState == null) {
            addFragment(ThemesFragment(), intent.extras)
        }
    }

    override fun onActivityAction(action: ThemesActivityAction) {
        when (action) {
            is ThemesActivityAction.OpenThemePreview -> showPreviewFragment(action.theme)
        }
    }

    private fun showPreviewFragment(theme: ThemeModel) {
        val bundle = Bundle()
        // Uses the view model's key so handleBundleMap can find the theme.
        bundle.putParcelable(ThemePreviewViewModel.THEME_MODEL_KEY, theme)

        addFragment(ThemePreviewFragment(), bundle, true)
    }


}
