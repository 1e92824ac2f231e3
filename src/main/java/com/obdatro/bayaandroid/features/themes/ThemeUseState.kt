/*
 * Three button states for a theme preview: applied, needs subscription, applicable.
 */
package com.obdatro.bayaandroid.features.themes

enum class ThemeUseState {
    IN_USE, SUBSCRIBE, USE
}
