/*
 * Converts a stored theme into a form for display and back again. On the way in, it works out a
 * ThemeUseState that says whether the theme is already in use, can be applied, or needs a
 * subscription first.
 */
package com.obdatro.bayaandroid.features.themes.model

import com.obdatro.bayaandroid.features.themes.ThemeUseState

data class ThemeDisplayModel(
    val id : String,
    val name : String,
    val url: String,
    val previewImage : String,
    val isSelected : Boolean,
    val isPremium : Boolean,
    val selectState : ThemeUseState
) {
    fun toThemeModel() : ThemeModel {
        // Drops selectState on the way back. The arguments follow ThemeModel's constructor order,
        // where isPremium comes third.
        return ThemeModel(id,name,isPremium,url,previewImage,isSelected)
    }

    companion object {
        fun fromThemeModel(isPremiumMember: Boolean, themeModel: ThemeModel) : ThemeDisplayModel {
            return ThemeDisplayModel(
                themeModel.id,
                themeModel.name,
                themeModel.url,
                themeModel.previewImage,
                themeModel.isSelected,
                themeModel.isPremium,
                if (themeModel.isSelected) {
                    // Selection takes priority, so a selected premium theme shows IN_USE even to a
                    // non-member.
                    ThemeUseState.IN_USE
                } else {
                    // Free themes are usable by anyone. For example, isPremium true with
                    // isPremiumMember false gives SUBSCRIBE.
                    if (isPremiumMember || !themeModel.isPremium) {
                        ThemeUseState.USE
                    } else {
                        ThemeUseState.SUBSCRIBE
                    }
                }
            )
        }
    }
}
